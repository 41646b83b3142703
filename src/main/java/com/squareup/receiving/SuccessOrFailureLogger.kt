package com.squareup.receiving

import logcat.LogPriority
import logcat.logcat

/** Logs server calls that failed, tagged with what the caller was doing. */
object SuccessOrFailureLogger {
  @JvmStatic
  fun logFailure(
    failure: SuccessOrFailure.ShowFailure<*>,
    tag: String
  ) {
    logcat("SuccessOrFailure", LogPriority.WARN) { "$tag failed: ${failure.received}" }
  }
}
