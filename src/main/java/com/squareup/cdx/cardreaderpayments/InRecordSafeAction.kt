package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Executes the provided [update] with [InteractionState.Busy.InRecord] if that is the current
 * interaction state. Otherwise hands the failed cast to [StatefulWorkflow.defaultOnFailedCast].
 *
 * @param name A name for the action, passed along when the cast fails.
 * @param update The action code to execute in [InteractionState.Busy.InRecord].
 */
internal class InRecordSafeAction(
  private val name: String,
  private val update: WorkflowAction<Unit, InteractionState, Unit>.Updater.(InteractionState.Busy.InRecord) -> Unit,
  private val workflow: StatefulWorkflow<*, *, *, *>
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Unit, InteractionState, Unit>.Updater) {
    // A safe cast gives null for every other state, including other Busy states, so update only
    // ever sees InRecord.
    val state = updater.state as? InteractionState.Busy.InRecord
    if (state != null) {
      updater.update(state)
    }
    else {
      // No state is written on this path; the mismatch is reported with the action name and the
      // expected class.
      workflow.defaultOnFailedCast(name, InteractionState.Busy.InRecord::class, updater.state)
    }
  }
}
