/*
 * Reports a lost BLE connection as an Idle status carrying a BleError, then resets the workflow to
 * CheckingBluetoothState with wasDisconnected set to true.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.workflow1.WorkflowAction

internal class DisconnectedUpdate(
  private val connectionState: ConnectionState
) : (
  WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater,
  State.HasConnection
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater,
    currentState: State.HasConnection
  ) {
    // The cast throws ClassCastException unless connectionState is ConnectionState.Disconnected.
    // bluetoothWasDisabled is read from the state passed in.
    updater.setOutput(
      CardreaderConnectionStatus.Disconnected.Idle(
        error = CardreaderConnectionError(
          BleError(
            connectionState as ConnectionState.Disconnected,
            currentState.bluetoothWasDisabled
          )
        )
      )
    )
    updater.state = State.CheckingBluetoothState(false, wasDisconnected = true)
  }
}
