package com.squareup.comms

/**
 * Checks nothing: the connection counts as healthy until its socket fails.
 */
class X2NullHealthChecker : HealthChecker {
  override fun start(sendPing: () -> Unit, onUnhealthy: () -> Unit) = Unit

  override fun onReceived() = Unit

  override fun stop() = Unit
}
