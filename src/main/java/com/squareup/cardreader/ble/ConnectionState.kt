package com.squareup.cardreader.ble

import com.squareup.blecoroutines.BleError

/** Where the link to a BLE reader stands, as its connection state machine publishes it. */
sealed class ConnectionState {
  data class Connecting(val autoconnect: Boolean) : ConnectionState()

  /** The link is up and negotiated; [commsVersion] is the comms version the reader spoke. */
  class Connected(val commsVersion: ByteArray) : ConnectionState() {
    override fun toString(): String = "Connected(commsVersion=${commsVersion.contentToString()})"
  }

  /**
   * The link is down. [exception] is the BLE error that ended it, [connectionError] the failure
   * of the connection's own steps; both are null after a requested disconnect.
   */
  data class Disconnected(
    val disconnectedWhileConnecting: Boolean,
    val autoConnectOnDisconnection: Boolean,
    val exception: BleError? = null,
    val connectionError: ConnectionError? = null,
    val disconnectStatus: Int? = null,
    val disconnectingFromLoggingState: R12State? = null
  ) : ConnectionState() {
    val bleError: BleError? get() = exception

    /** True when the link went down before it was ever up. */
    val errorBeforeConnection: Boolean get() = disconnectedWhileConnecting
  }
}
