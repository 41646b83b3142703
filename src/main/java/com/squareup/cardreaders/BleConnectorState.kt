package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine

/** The states of [BleConnector]. */
internal sealed class State {
  /**
   * Waiting for Bluetooth to be on and permitted before a connection is made. [firstTime] is set
   * only for the first check of a connector; [wasDisconnected] when a connection went down.
   */
  data class CheckingBluetoothState(
    val firstTime: Boolean,
    val wasDisconnected: Boolean = false
  ) : State() {
    /** A new check restarts the Bluetooth worker, so it reports the current readiness again. */
    val workerKey: String get() = "firstTime=$firstTime,wasDisconnected=$wasDisconnected"
  }

  /** A connection state machine exists for the reader. */
  sealed class HasConnection : State() {
    abstract val stateMachine: BleConnectionStateMachine

    /** Follows the connection states of [stateMachine]. */
    abstract val stateWorker: ConnectionStateWorker

    /** Set once Bluetooth was turned off while this connection existed. */
    abstract val bluetoothWasDisabled: Boolean

    abstract fun withBluetoothDisabled(): HasConnection

    /**
     * The state machine is connecting. [scanForSideChannelData] is set while the reader is still
     * being reached; [waitingForBond] from the bond status phase until the hardware revision is
     * read.
     */
    data class WaitingForConnection(
      override val stateMachine: BleConnectionStateMachine,
      val connectionWorker: ConnectionStateWorker,
      val loggingWorker: LoggingStateWorker,
      val wasDisconnected: Boolean,
      override val bluetoothWasDisabled: Boolean = false,
      val scanForSideChannelData: Boolean = false,
      val waitingForBond: Boolean = false
    ) : HasConnection() {
      override val stateWorker: ConnectionStateWorker get() = connectionWorker

      val loggingStateWorker: LoggingStateWorker get() = loggingWorker

      override fun withBluetoothDisabled(): HasConnection = copy(bluetoothWasDisabled = true)
    }

    /** The reader is connected. */
    data class Connected(
      override val stateMachine: BleConnectionStateMachine,
      override val stateWorker: ConnectionStateWorker,
      override val bluetoothWasDisabled: Boolean = false
    ) : HasConnection() {
      override fun withBluetoothDisabled(): HasConnection = copy(bluetoothWasDisabled = true)
    }
  }
}
