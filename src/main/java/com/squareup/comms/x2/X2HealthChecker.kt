package com.squareup.comms.x2

import com.squareup.comms.HealthChecker
import com.squareup.comms.common.IoThread
import java.util.concurrent.Future

/**
 * Pings the other side every [healthCheckIntervalMs] and closes the connection when nothing has
 * come from it for [MISSED_INTERVALS] intervals. Runs on [ioThread].
 */
class X2HealthChecker(
  private val ioThread: IoThread,
  private val healthCheckIntervalMs: Int = DEFAULT_HEALTH_CHECK_INTERVAL_MS
) : HealthChecker {
  @Volatile private var lastReceivedMs = 0L
  private var timer: Future<*>? = null

  override fun start(sendPing: () -> Unit, onUnhealthy: () -> Unit) {
    lastReceivedMs = System.currentTimeMillis()
    timer = ioThread.postEvery(healthCheckIntervalMs.toLong()) {
      if (System.currentTimeMillis() - lastReceivedMs > MISSED_INTERVALS * healthCheckIntervalMs) {
        onUnhealthy()
      } else {
        sendPing()
      }
    }
  }

  override fun onReceived() {
    lastReceivedMs = System.currentTimeMillis()
  }

  override fun stop() {
    timer?.cancel(false)
    timer = null
  }

  companion object {
    const val DEFAULT_HEALTH_CHECK_INTERVAL_MS = 1_000
    const val MISSED_INTERVALS = 3
  }
}
