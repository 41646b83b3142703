/*
 * Binds app-scoped interfaces to their Android implementations. A CountryGuesser request resolves
 * through CountryCodeGuesser to AndroidGeoCountryCodeGuesser, so both guesser types end in the
 * same implementation.
 */
package com.squareup.location

import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
abstract class AndroidGeoProdLocationModule {
  @Binds
  abstract fun provideContinuousLocationMonitor(androidGeoLocationMonitor: AndroidGeoLocationMonitor): ContinuousLocationMonitor

  @Binds
  abstract fun provideCountryCodeGuesser(guesser: AndroidGeoCountryCodeGuesser): CountryCodeGuesser

  /**
   * This binding requires CountryCodeGuesser to be a subtype of CountryGuesser.
   */
  @Binds
  abstract fun provideCountryGuesser(guesser: CountryCodeGuesser): CountryGuesser
}
