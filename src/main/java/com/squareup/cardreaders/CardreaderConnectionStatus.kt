package com.squareup.cardreaders

/**
 * What a [CardreaderConnector] reports of its link to the reader: not connected (idle, searching,
 * connecting), or connected, with the comms version the reader spoke and the factory of the
 * backend that carries the LCR's traffic over that link.
 */
sealed class CardreaderConnectionStatus {

  sealed class Disconnected : CardreaderConnectionStatus() {
    /** The error that ended the last connection and the reason worked out from it, if any. */
    abstract val disconnectReason: CardreaderConnectionError

    /** The BLE connection error that ended the last connection, if it was one. */
    val bleConnectionError: com.squareup.cardreader.ble.Error?
      get() = disconnectReason.ble?.disconnection?.connectionError?.connectionEvent

    /** The same status with [reason] as the reason of the disconnect. */
    abstract fun updateDisconnectReason(reason: DisconnectionReason?): Disconnected

    /** Not connected and not looking for the reader. */
    data class Idle(
      val error: CardreaderConnectionError = CardreaderConnectionError()
    ) : Disconnected() {
      override val disconnectReason: CardreaderConnectionError get() = error

      override fun updateDisconnectReason(reason: DisconnectionReason?): Disconnected =
        copy(error = error.copy(reason = reason))
    }

    /** Looking for the reader. */
    data class Searching(
      val error: CardreaderConnectionError = CardreaderConnectionError()
    ) : Disconnected() {
      override val disconnectReason: CardreaderConnectionError get() = error

      override fun updateDisconnectReason(reason: DisconnectionReason?): Disconnected =
        copy(error = error.copy(reason = reason))
    }

    /** Found and connecting; [hardwareId] is the reader's hardware revision when it is known. */
    data class Connecting(
      val hardwareId: String? = null,
      val error: CardreaderConnectionError? = null
    ) : Disconnected() {
      val hardwareRevisionId: String? get() = hardwareId

      override val disconnectReason: CardreaderConnectionError
        get() = error ?: CardreaderConnectionError()

      override fun updateDisconnectReason(reason: DisconnectionReason?): Disconnected =
        copy(error = disconnectReason.copy(reason = reason))
    }
  }

  /**
   * The link is up. [backendFactory] makes the backend that the LCR of this connection talks
   * through.
   */
  class Connected(
    val commsVersion: ByteArray,
    val backendFactory: BackendFactory,
    val hardwareRevisionId: String? = null
  ) : CardreaderConnectionStatus() {
    /** The same as [backendFactory]: it makes the backend workflow of this connection. */
    val backendWorkflow: BackendFactory get() = backendFactory

    override fun toString(): String =
      "Connected(commsVersion=${commsVersion.contentToString()}, hardwareRevisionId=$hardwareRevisionId)"
  }

  companion object {
    /** The comms version of a link that negotiates none, such as the embedded reader's. */
    val EMPTY_COMMS_VERSION = ByteArray(0)
  }
}

/**
 * The error that ended a connection: the BLE one when the link was Bluetooth ([ble]), and the
 * [reason] worked out from every error of the attempt.
 */
data class CardreaderConnectionError(
  val ble: BleError? = null,
  val reason: DisconnectionReason? = null
)

/**
 * A Bluetooth disconnect, and whether Bluetooth had been turned off when it happened.
 */
data class BleError(
  val disconnection: com.squareup.cardreader.ble.ConnectionState.Disconnected,
  val bluetoothWasDisabled: Boolean
)
