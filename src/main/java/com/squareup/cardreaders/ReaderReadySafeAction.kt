/*
 * Runs a WaitingForReaderReady update only when the action's current state really is that state.
 * When invoked, it casts the updater's state and passes the updater and the typed state to the
 * update function. For any other state it hands the name, the expected class and the actual state
 * to the receiver's defaultOnFailedCast.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.LcrInitState.WaitingForReaderReady
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

private class ReaderReadySafeAction(
  private val name: String,
  private val update: (
      WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater,
      WaitingForReaderReady
    ) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>
) : (WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  override fun invoke(postAction: WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater) {
    // The safe cast gives null for any other state instead of throwing, and that null selects the
    // fallback branch.
    val updatedState = postAction.state as? WaitingForReaderReady

    if (updatedState != null) {
      updatedState.let { update(postAction, it) }
    } else receiver.defaultOnFailedCast(
        name, WaitingForReaderReady::class,
        postAction.state
      )
  }
}
