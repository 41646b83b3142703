/*
 * Completes initialization straight from WaitingForTamperStatus by setting the state to Ready and
 * emitting SmartReady with reader details taken from the current state.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal object RenderTamperStatusReady :
    (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater, LcrInitState.WaitingForTamperStatus) -> Unit {
  override fun invoke(
    workflow: WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater,
    currentState: LcrInitState.WaitingForTamperStatus
  ) {
    workflow.state = LcrInitState.Ready
    // The tamper state is fixed to NotTampered here rather than read from the state or from a
    // message.
    workflow.setOutput(LcrInitOutput.SmartReady(
        readerType = currentState.readerType,
        commsVersion = currentState.commsVersion,
        readerProperties = ReaderProperties(
            TamperState.NotTampered,
            currentState.firmwareVersion,
            currentState.serialNumber
        )
    ))
  }
}
