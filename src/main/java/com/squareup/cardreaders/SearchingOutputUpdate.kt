/*
 * Stateless action body that leaves the workflow state unchanged and only emits a Searching status
 * built with its default arguments.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal object SearchingOutputUpdate :
  (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater
  ) {
    updater.setOutput(CardreaderConnectionStatus.Disconnected.Searching())
  }
}
