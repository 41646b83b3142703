package com.squareup.location

import org.threeten.bp.ZoneId

/**
 * As the contract states, an undetermined zone comes back as TimeZoneGuesserError, so callers must
 * branch on both result types.
 */
interface TimeZoneGuesser {
  /**
   * Returns a best guess for the time zone the user is in.
   * If time zone cannot be determined, the result will be a [TimeZoneGuesserResult.TimeZoneGuesserError].
   * otherwise, a [TimeZoneGuesserResult.TimeZoneGuesserSuccess] will be returned.
   */
  suspend fun timeZoneGuess(): TimeZoneGuesserResult

  /**
   * Custom result type for guessing user time zone
   */
  sealed interface TimeZoneGuesserResult {
    /**
     * @property timeZone user time zone
     */
    data class TimeZoneGuesserSuccess(val timeZone: ZoneId) : TimeZoneGuesserResult

    /**
     * @property error explains guessing error
     */
    data class TimeZoneGuesserError(val error: String) : TimeZoneGuesserResult
  }
}
