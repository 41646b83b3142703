/*
 * Copies a WaitingForConnection state with bluetoothWasDisabled set to true. Any other state is
 * kept as it is, and no output is emitted.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal object WaitingForConnectionCopyUpdate :
  (WorkflowAction<*, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, State, CardreaderConnectionStatus>.Updater) {
    action.state =
      when (val oldState = action.state) {
        is State.HasConnection.WaitingForConnection -> oldState.copy(bluetoothWasDisabled = true)
        else -> oldState
      }
  }
}
