/*
 * A workflow action updater that only emits the ProcessingWithCardreader output event.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.WorkflowAction

internal object EmvWorkflowAuthorizingWithCardUpdater :
  (WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // No state is set here, so the workflow keeps its current state.
    updater.setOutput(EmvWorkflowOutput.Event.Processing.ProcessingWithCardreader)
  }

}
