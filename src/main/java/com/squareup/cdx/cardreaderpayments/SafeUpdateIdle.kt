/*
 * Runs the update only when the updater's state is Idle. Any other state is handed to the
 * receiver's defaultOnFailedCast with the name, the expected class and the actual state.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

private class SafeUpdateIdle(
  private val name: String,
  private val update: WorkflowAction<Unit, InteractionState, Unit>.Updater.(InteractionState.Idle) -> Unit,
  private val receiver: StatefulWorkflow<*, InteractionState, *, *>
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit by({ updater ->
  (updater.state as? InteractionState.Idle)?.let { updater.update(it) }
    ?: receiver.defaultOnFailedCast(
      name,
      InteractionState.Idle::class,
      updater.state
    )
})
