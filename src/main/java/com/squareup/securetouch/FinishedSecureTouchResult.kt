package com.squareup.securetouch

/**
 * The three final outcomes; as data objects, each is one shared instance.
 */
sealed class FinishedSecureTouchResult : SecureTouchResult() {
  /**
   * The flow finished successfully.
   */
  data object Completed : FinishedSecureTouchResult()

  /**
   * The flow failed.
   */
  data object Failed : FinishedSecureTouchResult()

  /**
   * The flow was cancelled.
   */
  data object Cancelled : FinishedSecureTouchResult()
}
