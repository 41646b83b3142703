package com.squareup.userjourney

/**
 * How a user journey ended, or that it did not.
 */
sealed class UserJourneyOutcome {
  /**
   * The journey came to an end.
   */
  sealed class Finished : UserJourneyOutcome() {
    /** The user got what they came for. */
    object Success : Finished() {
      override fun toString() = "Success"
    }

    /** The journey ended without success, for [reason] if known. */
    data class Failure(val reason: String? = null) : Finished()

    /** The user gave up on the journey. */
    object Cancelled : Finished() {
      override fun toString() = "Cancelled"
    }
  }

  /**
   * The journey was left open and dropped, for example when the app went away.
   */
  object Abandoned : UserJourneyOutcome() {
    override fun toString() = "Abandoned"
  }
}
