/*
 * Logs each HTTP call to logcat. A finished call goes out at debug priority with its method, host,
 * path, status, duration and byte counts. A failed call goes out at warn priority with its
 * IOException. No per-call data is kept, so the before-call hook returns Unit.
 */
package com.squareup.perf

import com.squareup.http.HttpProfiler
import com.squareup.http.HttpProfiler.CallInformation
import java.io.IOException
import logcat.LogPriority.DEBUG
import logcat.LogPriority.WARN
import logcat.logcat

/**
 * Writes the timing of each HTTP call to logcat.
 */
class LogcatHttpProfiler : HttpProfiler<Unit> {
  override fun beforeCall() = Unit

  override fun afterCall(
    callInformation: CallInformation,
    durationMs: Long,
    statusCode: Int,
    beforeCallData: Unit
  ) {
    // The message is built inside a lambda, so logcat builds the string only when it will log it.
    logcat(TAG, DEBUG) {
      with(callInformation) {
        "$method $host$path -> $statusCode in $durationMs ms " +
          "(sent $requestLength bytes, received $responseLength bytes)"
      }
    }
  }

  override fun afterError(
    callInformation: CallInformation,
    error: IOException,
    durationMs: Long,
    beforeCallData: Unit
  ) {
    logcat(TAG, WARN) {
      with(callInformation) { "$method $host$path failed after $durationMs ms: $error" }
    }
  }

  private companion object {
    const val TAG = "HttpProfiler"
  }
}
