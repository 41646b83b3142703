package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderConnectionStatus.Disconnected
import com.squareup.cardreaders.ReaderState.WaitingForConnection
import com.squareup.workflow1.WorkflowAction

// Records the disconnected status while still waiting for a connection.
private class DisconnectedStateUpdate(
  val connectionState: Disconnected,
) : (
  WorkflowAction<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput
    >.Updater
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<
      CardreaderInput, ReaderState, CardreaderWorkflowOutput
      >.Updater
  ) {
    // Only WaitingForConnection takes the new status. Any other state returns early, leaving
    // updater.state untouched.
    val nextState =
      when (val currentState = updater.state) {
        is WaitingForConnection -> currentState.copy(
          connectionStatus = connectionState
        )
        else -> return
      }
    updater.state = nextState
  }
}
