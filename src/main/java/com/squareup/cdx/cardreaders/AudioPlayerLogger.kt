package com.squareup.cdx.cardreaders

import logcat.LogPriority
import logcat.logcat

/**
 * Writes what the audio player (the audio-jack reader's sound output) reports to the log.
 */
class AudioPlayerLogger {
  fun log(message: String) {
    logcat(TAG, LogPriority.INFO) { message }
  }

  fun logError(message: String, error: Throwable? = null) {
    logcat(TAG, LogPriority.ERROR) { if (error == null) message else "$message: $error" }
  }

  private companion object {
    const val TAG = "AudioPlayer"
  }
}
