package com.squareup.comms.net.socket

/**
 * Makes the [ReconnectionRequestRetryTracker] of each client remote bus.
 */
fun interface ReconnectionRequestRetryTrackerFactory {
  fun create(): ReconnectionRequestRetryTracker
}
