/*
 * Dagger factory for RealTimeZoneFormatter. create stores providers for both dependencies, and
 * each get call resolves both providers again and hands the results to newInstance, which calls
 * the constructor directly, so the factory itself caches nothing. newInstance can also be called
 * without providers.
 */
package com.squareup.time

import dagger.internal.Factory
import javax.inject.Provider

public class RealTimeZoneFormatter_Factory(
  private val availableTimeZones: Provider<AvailableTimeZones>,
  private val timeZoneDescriptorFormatter: Provider<TimeZoneDescriptorFormatter>,
) : Factory<RealTimeZoneFormatter> {
  override fun `get`(): RealTimeZoneFormatter =
      newInstance(availableTimeZones.`get`(), timeZoneDescriptorFormatter.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      availableTimeZones: Provider<AvailableTimeZones>,
      timeZoneDescriptorFormatter: Provider<TimeZoneDescriptorFormatter>,
    ): RealTimeZoneFormatter_Factory =
        RealTimeZoneFormatter_Factory(availableTimeZones, timeZoneDescriptorFormatter)

    @JvmStatic
    public fun newInstance(availableTimeZones: AvailableTimeZones,
        timeZoneDescriptorFormatter: TimeZoneDescriptorFormatter): RealTimeZoneFormatter =
        RealTimeZoneFormatter(availableTimeZones, timeZoneDescriptorFormatter)
  }
}
