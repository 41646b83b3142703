package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

/** Sets the state back to checking Bluetooth, keeping the given [wasDisconnected], and reports idle. */
internal class CheckBluetoothUpdate(
  private val wasDisconnected: Boolean
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater
  ) {
    // The first flag is always false; only wasDisconnected comes from construction.
    updater.state = State.CheckingBluetoothState(false, wasDisconnected = wasDisconnected)
    // Idle carries no error here.
    updater.setOutput(CardreaderConnectionStatus.Disconnected.Idle())
  }
}
