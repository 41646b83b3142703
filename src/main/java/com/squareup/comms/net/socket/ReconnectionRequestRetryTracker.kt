package com.squareup.comms.net.socket

/**
 * Decides, for one client remote bus, when to try again after a failed connection request.
 */
interface ReconnectionRequestRetryTracker {
  /** A request failed: the wait in ms before the next one, or null to stop trying. */
  fun onRequestFailed(): Long?

  /** A request connected; later failures count afresh. */
  fun onRequestSucceeded()
}
