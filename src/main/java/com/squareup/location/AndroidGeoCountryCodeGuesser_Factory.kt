/*
 * Builds AndroidGeoCountryCodeGuesser instances for dependency injection. The factory keeps one
 * Provider per constructor argument, and get() asks each for a value and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.squareup.location

import android.telephony.TelephonyManager
import com.squareup.core.location.providers.AddressProvider
import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider

class AndroidGeoCountryCodeGuesser_Factory(
  private val addressProvider: Provider<AddressProvider>,
  private val clock: Provider<Clock>,
  private val locationProvider: Provider<LocationProvider>,
  private val tm: Provider<TelephonyManager>
) : Factory<AndroidGeoCountryCodeGuesser> {
  /**
   * Every call reads all four providers again, in constructor order.
   */
  override fun get(): AndroidGeoCountryCodeGuesser = newInstance(
      addressProvider.get(), clock.get(), locationProvider.get(), tm.get()
  )

  companion object {
    @JvmStatic
    fun create(
      addressProvider: Provider<AddressProvider>,
      clock: Provider<Clock>,
      locationProvider: Provider<LocationProvider>,
      tm: Provider<TelephonyManager>
    ): AndroidGeoCountryCodeGuesser_Factory = AndroidGeoCountryCodeGuesser_Factory(
        addressProvider, clock, locationProvider, tm
    )

    // The telephony argument may be null; the guesser then skips telephony and guesses from the
    // last known location.
    @JvmStatic
    fun newInstance(
      addressProvider: AddressProvider,
      clock: Clock,
      locationProvider: LocationProvider,
      tm: TelephonyManager?
    ): AndroidGeoCountryCodeGuesser = AndroidGeoCountryCodeGuesser(
        addressProvider, clock, locationProvider, tm
    )
  }
}
