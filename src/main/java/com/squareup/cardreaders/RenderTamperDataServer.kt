/*
 * Moves from WaitingForTamperData to WaitingForTamperServer when tamper data arrives, keeping the
 * current reader details and adding a server worker built from the reader type and that data.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureOutput
import com.squareup.workflow1.WorkflowAction

internal class RenderTamperDataServer(
  private val workflow: LcrInitializationWorkflow,
  private val tamperData: TamperFeatureOutput.OnTamperData
) : (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater, LcrInitState.WaitingForTamperData) -> Unit {
  override fun invoke(
    workflow: WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater,
    currentState: LcrInitState.WaitingForTamperData
  ) {
    // The arguments are positional, so their order must match the constructor; this.workflow here
    // means the LcrInitializationWorkflow field, not the updater parameter that shadows it.
    workflow.state = LcrInitState.WaitingForTamperServer(
        currentState.commsVersion,
        currentState.readerType,
        this.workflow.serverWorker(currentState.readerType, tamperData.tamperData),
        currentState.tamperStatus,
        currentState.serialNumber,
        currentState.firmwareVersion
    )
  }
}
