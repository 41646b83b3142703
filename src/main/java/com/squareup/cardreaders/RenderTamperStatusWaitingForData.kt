/*
 * Handles a tamper status message in WaitingForTamperStatus by moving to WaitingForTamperData, so
 * the tamper data step comes next.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureOutput
import com.squareup.workflow1.WorkflowAction

internal class RenderTamperStatusWaitingForData(
  private val lcrMessage: TamperFeatureOutput.OnTamperStatus
) : (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater, LcrInitState.WaitingForTamperStatus) -> Unit {
  override fun invoke(
    workflow: WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater,
    currentState: LcrInitState.WaitingForTamperStatus
  ) {
    // Only tamperStatus comes from the message; comms version, reader type, serial number and
    // firmware version carry over from the current state.
    workflow.state = LcrInitState.WaitingForTamperData(
        commsVersion = currentState.commsVersion,
        readerType = currentState.readerType,
        tamperStatus = lcrMessage.tamperStatus,
        serialNumber = currentState.serialNumber,
        firmwareVersion = currentState.firmwareVersion
    )
  }
}
