package com.squareup.blecoroutines

import android.content.Context

/** A BLE device that can be connected to, with suspending calls. */
interface Connectable {
  /** Connects to the device's GATT server; with [autoConnect], waits for the device to appear. */
  suspend fun connectGatt(context: Context, autoConnect: Boolean): Connection

  /**
   * Disconnects and returns the status Android reported. Throws a cancellation if no disconnect
   * is seen within [timeoutMs].
   */
  suspend fun disconnectWithTimeout(timeoutMs: Long): Int

  /** Reads the signal strength of the link, in dBm. Throws [BleError] when the read fails. */
  suspend fun readRemoteRssi(): Int
}
