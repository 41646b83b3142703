package com.squareup.location

interface CountryGuesser {
  /**
   * Best guess for the country the user is in.
   */
  suspend fun countryGuess(): Result

  /**
   * Result type for locating the user
   */
  sealed interface Result {
    /**
     * Whether payments are supported in the guessed country.
     */
    val supportsPayments: Boolean

    /**
     * Couldn't find a supported country
     */
    data object NoSupportedCountryDetected : Result {
      /**
       * Without a detected country, payments cannot be supported, so this is fixed at false.
       */
      override val supportsPayments = false
    }

    /**
     * @property supportsPayments whether payments are supported in this country
     */
    data class Country(
      override val supportsPayments: Boolean,
    ) : Result
  }
}
