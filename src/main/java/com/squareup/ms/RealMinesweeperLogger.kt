/*
 * Sends Minesweeper's reports to logcat under one tag. Events go out at info priority. Start-up
 * failures go out at error priority with their error type.
 */
package com.squareup.ms

import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/** Logs Minesweeper's events and its failures to start. */
class RealMinesweeperLogger : Minesweeper.MinesweeperLogger {
  override fun logMinesweeperEvent(event: String) {
    logcat(TAG, LogPriority.INFO) { event }
  }

  override fun onMinesweeperFailureToInitialize(
    errorType: AndroidMinesweeperError.ErrorType,
    throwable: Throwable
  ) {
    // asLog turns the throwable, with its stack trace, into text.
    logcat(TAG, LogPriority.ERROR) { "Failed to initialize ($errorType): ${throwable.asLog()}" }
  }

  private companion object {
    const val TAG = "Minesweeper"
  }
}
