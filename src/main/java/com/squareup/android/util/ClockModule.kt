package com.squareup.android.util

import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import com.squareup.util.Clock
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Provides the [Clock] that reads the Android system clocks. */
@Module
@ContributesTo(AppScope::class)
@ContributesTo(BootstrapScope::class)
object ClockModule {
  @Provides
  fun provideClock(): Clock = AndroidClock
}
