/*
 * Handles Bluetooth turning off while a connection exists. It first disconnects the BLE state
 * machine, then replaces the current HasConnection state with its withBluetoothDisabled copy. It
 * emits no output.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.workflow1.WorkflowAction

internal class DisableBluetoothUpdate(
  private val stateMachine: BleConnectionStateMachine
) : (
  WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater,
  State.HasConnection
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater,
    currentState: State.HasConnection
  ) {
    stateMachine.disconnect()
    updater.state = currentState.withBluetoothDisabled()
  }
}
