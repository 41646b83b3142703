package com.squareup.comms

/**
 * Watches one connection of a [RemoteBus] while it is up.
 */
interface HealthChecker {
  /**
   * The connection came up. [sendPing] writes a ping, which the other side drops; [onUnhealthy]
   * closes the connection.
   */
  fun start(sendPing: () -> Unit, onUnhealthy: () -> Unit)

  /** Something, a ping included, arrived from the other side. */
  fun onReceived()

  /** The connection is closed. */
  fun stop()
}
