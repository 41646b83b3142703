package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState

/**
 * Counts the network and server errors that payments meet, and declares a potential outage when
 * too many come in a row, until it expires or is cleared.
 */
interface OutageObserver {
  /** CONNECTED, or the outage in force. */
  fun currentStatus(): ConnectivityState

  /** Counts one more error of [error]'s kind; enough in a row start an outage. */
  fun reportError(error: ErrorType)

  /** Ends any outage and resets the counts, for [reason]. */
  fun clearAnyOutage(reason: ClearReason)

  /** The kinds of error counted, each with the outage it leads to. */
  enum class ErrorType(val connectivity: ConnectivityState) {
    SERVER_ERROR(ConnectivityState.SERVER_OUTAGE),
    NETWORK_ERROR(ConnectivityState.NETWORK_OUTAGE),
  }

  /** What showed that the server is reachable again. */
  enum class ClearReason {
    /** A request succeeded online. */
    ONLINE_SUCCESS,

    /** A health check of the server succeeded. */
    HEALTH_CHECK,

    /** The device reported its network back. */
    NOTIFICATION,
  }
}
