/*
 * Completes the WaitingForTamperServer step by setting the state to Ready and emitting SmartReady,
 * which pairs the stored tamper state with the reader details.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal class RenderServerReady(
  private val tamperState: TamperState
) : (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater, LcrInitState.WaitingForTamperServer) -> Unit {
  override fun invoke(
    workflow: WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater,
    currentState: LcrInitState.WaitingForTamperServer
  ) {
    workflow.state = LcrInitState.Ready
    // All reader details come from currentState; only the tamper state comes from the constructor.
    workflow.setOutput(LcrInitOutput.SmartReady(
        readerType = currentState.readerType,
        commsVersion = currentState.commsVersion,
        readerProperties = ReaderProperties(
            tamperState,
            currentState.firmwareVersion,
            currentState.serialNumber
        )
    ))
  }
}
