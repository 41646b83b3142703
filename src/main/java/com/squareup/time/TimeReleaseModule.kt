/*
 * Binds the real time implementations (descriptor formatting, current time, current zone and
 * 24-hour clock mode) to their interfaces in AppScope, and includes TimeCommonModule's bindings as
 * well.
 */
package com.squareup.time

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module(includes = [TimeCommonModule::class])
@ContributesTo(AppScope::class)
abstract class TimeReleaseModule {
  @Binds
  abstract fun bindTimeZoneDescriptorFormatter(
    realTimeZoneDescriptorFormatter: RealTimeZoneDescriptorFormatter
  ): TimeZoneDescriptorFormatter

  @Binds
  abstract fun bindCurrentTime(realCurrentTime: RealCurrentTime): CurrentTime

  @Binds
  abstract fun bindCurrentTimeZone(realCurrentTimeZone: RealCurrentTimeZone): CurrentTimeZone

  @Binds
  abstract fun bindCurrent24HourClockMode(
    realCurrent24HourClockMode: RealCurrent24HourClockMode
  ): Current24HourClockMode
}
