/*
 * Handles a disconnect while a connection exists. It outputs Disconnected.Idle with a BleError
 * built from the disconnected state and the current state's Bluetooth-disabled flag, then returns
 * the workflow to checking Bluetooth.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.workflow1.WorkflowAction

internal class HasConnectionIdleUpdate(
  private val connectionState: ConnectionState,
) : (WorkflowAction<*, State, CardreaderConnectionStatus>.Updater, State.HasConnection) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<*, State, CardreaderConnectionStatus>.Updater,
    currentState: State.HasConnection
  ) {
    // connectionState must be a ConnectionState.Disconnected; otherwise the cast throws
    // ClassCastException.
    safeAction.setOutput(
      CardreaderConnectionStatus.Disconnected.Idle(
        CardreaderConnectionError(
          BleError(
            connectionState as ConnectionState.Disconnected,
            currentState.bluetoothWasDisabled
          )
        )
      )
    )

    // Goes back to checking Bluetooth, noting that a disconnect happened.
    safeAction.state = State.CheckingBluetoothState(
      firstTime = false,
      wasDisconnected = true
    )
  }
}
