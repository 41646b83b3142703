/*
 * Moves the workflow to LcrInitState.Failed and emits LcrInitOutput.Failed carrying the failure
 * reason given at construction.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal class CompleteFailedUpdate(private val reason: LcrFailure) :
    (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  override fun invoke(workflow: WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater) {
    workflow.state = LcrInitState.Failed
    workflow.setOutput(LcrInitOutput.Failed(reason))
  }
}
