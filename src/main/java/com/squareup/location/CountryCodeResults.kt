package com.squareup.location

import com.squareup.CountryCode
import com.squareup.location.CountryGuesser.Result

/**
 * The guess a country code stands for: a country where payments are supported, or
 * [Result.NoSupportedCountryDetected] for none or one without payments.
 */
internal fun CountryCode?.toResult(): Result =
  if (this != null && hasPayments) Result.Country(supportsPayments = true) else Result.NoSupportedCountryDetected
