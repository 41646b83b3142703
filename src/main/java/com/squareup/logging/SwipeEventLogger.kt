package com.squareup.logging

import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/** Writes what happens while an audio reader is read (bursts found, swipes decoded) to the log. */
class SwipeEventLogger @Inject constructor() {
  fun logEvent(event: String) {
    logcat(TAG, LogPriority.INFO) { event }
  }

  fun logDecodeResult(
    success: Boolean,
    detail: String
  ) {
    logcat(TAG, if (success) LogPriority.INFO else LogPriority.WARN) {
      "Swipe ${if (success) "decoded" else "not decoded"}: $detail"
    }
  }

  private companion object {
    const val TAG = "SwipeEvents"
  }
}
