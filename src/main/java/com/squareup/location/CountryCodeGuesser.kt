package com.squareup.location

import com.squareup.CountryCode
import com.squareup.location.CountryGuesser.Result

/** A [CountryGuesser] that also gives the country code it guessed. */
interface CountryCodeGuesser : CountryGuesser {
  /** The guess, with the country code behind it (null when none was found). */
  suspend fun countryCodeGuess(): Pair<Result, CountryCode?>

  /** The country code of the SIM or network, or null. */
  fun tryTelephony(): CountryCode?
}
