/*
 * Tracks the reason the last connection attempt ended beside the errors gathered for the current
 * one; every method returns an updated copy, so callers must keep the returned value.
 */
package com.squareup.cardreaders

import logcat.LogPriority
import logcat.logcat

/**
 * Aggregates different error sources to produce the reason connection failed.
 */
internal data class ConnectionErrors(
  val previousReason: DisconnectionReason? = null,
  val currentState: CurrentErrors = CurrentErrors()
) {
  /**
   * Stores the current errors' reason as the new previous reason, or null if no error was
   * recorded, and clears the errors for the next attempt.
   */
  fun reset(): ConnectionErrors {
    logcat("ConnectionErrors", LogPriority.INFO) { "reset: reason = $previousReason" }
    return copy(previousReason = currentState.reason(), currentState = CurrentErrors())
  }

  fun connected(): ConnectionErrors {
    return copy(currentState = currentState.copy(connected = true))
  }

  fun bleError(newError: BleError?): ConnectionErrors {
    return copy(currentState = currentState.copy(bleError = newError))
  }

  fun lcrError(newError: LcrOutput.LcrFailed?): ConnectionErrors {
    return copy(currentState = currentState.copy(lcrError = newError))
  }
}
