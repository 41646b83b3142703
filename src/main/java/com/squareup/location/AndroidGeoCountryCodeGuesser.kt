package com.squareup.location

import android.telephony.TelephonyManager
import com.squareup.CountryCode
import com.squareup.core.location.providers.AddressProvider
import com.squareup.core.location.providers.AddressProvider.Result.Resolved
import com.squareup.location.CountryGuesser.Result
import com.squareup.location.CountryGuesser.Result.NoSupportedCountryDetected
import com.squareup.util.Clock
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/**
 * Guesses the country, first from telephony and then from the last known location.
 */
class AndroidGeoCountryCodeGuesser @Inject constructor(
  private val addressProvider: AddressProvider,
  private val clock: Clock,
  private val locationProvider: LocationProvider,
  // Null when telephony is unavailable.
  private val tm: TelephonyManager?
) : CountryCodeGuesser {

  /**
   * Returns a countryCode guess from this order:
   *  1. Telephony sim or network
   *  2. Address of the last known location.
   *
   *  If neither yields a supported country, the result is [NoSupportedCountryDetected]
   *  with a null country code.
   */
  override suspend fun countryCodeGuess(): Pair<Result, CountryCode?> {
    // Telephony is tried first. Location is consulted only when telephony yields no supported
    // country, so a SIM or network answer always takes precedence over location.
    val telephonyGuess = guessFromTelephony()
    if (telephonyGuess.first != NoSupportedCountryDetected) return telephonyGuess

    // Fallback to location if the telephony guess failed.
    return guessFromLocation()
  }

  /** Returns only the result part of [countryCodeGuess]. */
  override suspend fun countryGuess(): Result = countryCodeGuess().first

  override fun tryTelephony(): CountryCode? {
    // A null tm skips both lookups. This check is what keeps the !! in trySim and tryNetwork from
    // throwing, so call those only after it.
    tm ?: return null
    // The SIM country is preferred. The network country is read only when the SIM value does not
    // parse to a country code.
    return trySim() ?: tryNetwork()
  }

  /** Returns null if it fails. */
  private fun tryNetwork(): CountryCode? {
    val countryCodeString = tm!!.networkCountryIso
    logcat(LogPriority.DEBUG) { "Got country $countryCodeString from network" }
    return CountryCode.parseCountryCode(countryCodeString)
  }

  /** Returns null if it fails. */
  private fun trySim(): CountryCode? {
    val countryCodeString = tm!!.simCountryIso
    logcat(LogPriority.DEBUG) { "Got country $countryCodeString from sim" }
    return CountryCode.parseCountryCode(countryCodeString)
  }

  private fun getResultFromString(countryCodeString: String): Pair<Result, CountryCode?> {
    val countryCode = CountryCode.parseCountryCode(countryCodeString)
    return Pair(countryCode.toResult(), countryCode)
  }

  private fun guessFromTelephony(): Pair<Result, CountryCode?> {
    val countryCode = tryTelephony()
    return Pair(countryCode.toResult(), countryCode)
  }

  private suspend fun guessFromLocation(): Pair<Result, CountryCode?> {
    val location = locationProvider.getLocation()
    // Only locations recent enough are used.
    if (location == null || !clock.withinPast(location, 8_640_000_000L)) {
      return Pair(NoSupportedCountryDetected, null)
    }

    val result = addressProvider.getAddress(location)
    logcat(LogPriority.DEBUG) { "Got address $result from provider" }
    // Any result other than Resolved counts as no supported country, with a null code.
    return if (result is Resolved) {
      getResultFromString(result.address.countryCode)
    } else {
      Pair(NoSupportedCountryDetected, null)
    }
  }
}
