/*
 * Action body that returns the workflow to WaitingForConnection after an LCR failure and records
 * both the LCR error and the disconnect's BLE error. Unlike waitingForConnection, it always raises
 * the attempt count by one and writes the combined previous reason into the disconnect status. For
 * a BLE reader whose Idle disconnect reports BONDING_FAILED, it also emits ForgetBleCardreader.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.Error
import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

internal class WaitingForConnectionAction(
  private val lcrError: LcrOutput.LcrFailed,
  private val connectionState: CardreaderConnectionStatus.Disconnected,
  private val restartConnector: Boolean,
  private val workflow: CardreaderWorkflow
) : (WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput>.Updater) {
    // The LCR error is applied before the BLE error, and an Idle status then resets the combined
    // errors.
    val newConnectionErrors = action.state.connectionErrors
      .lcrError(lcrError)
      .bleError(connectionState.disconnectReason.ble)
      .let { if (connectionState is CardreaderConnectionStatus.Disconnected.Idle) it.reset() else it }

    val disconnectReason = newConnectionErrors.previousReason
    action.state = ReaderState.WaitingForConnection(
        connectionState.updateDisconnectReason(disconnectReason),
        newConnectionErrors,
        when {
          restartConnector -> workflow.unique.generate()
          else -> action.state.workflowKey
        },
        action.state.connectionAttemptCount + 1)

    // The output is set after the state, so the parent receives the forget request together with
    // this transition.
    if (workflow.cardreaderIdentifier is CardreaderIdentifier.BleCardreaderIdentifier &&
        connectionState is CardreaderConnectionStatus.Disconnected.Idle &&
        connectionState.bleConnectionError == Error.BONDING_FAILED
    ) {
      action.output = CardreaderWorkflowOutput.ForgetBleCardreader(
          workflow.cardreaderIdentifier as CardreaderIdentifier.BleCardreaderIdentifier
      )
    }
  }
}
