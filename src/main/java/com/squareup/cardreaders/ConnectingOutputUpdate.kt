/*
 * Stateless action body that leaves the workflow state untouched and only emits a Connecting
 * status, with both of its arguments null.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal object ConnectingOutputUpdate :
  (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater
  ) {
    updater.setOutput(CardreaderConnectionStatus.Disconnected.Connecting(null, null))
  }
}
