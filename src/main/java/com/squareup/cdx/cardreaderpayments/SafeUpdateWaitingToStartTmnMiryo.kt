/*
 * Runs the update only when the updater's state is Busy.WaitingToStartTmnMiryo. For any other
 * state, it calls the receiver's defaultOnFailedCast with the name, the expected class and the
 * actual state instead.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

private class SafeUpdateWaitingToStartTmnMiryo(
  private val name: String,
  private val update: WorkflowAction<Unit, InteractionState, Unit>.Updater.(InteractionState.Busy.WaitingToStartTmnMiryo) -> Unit,
  private val receiver: StatefulWorkflow<*, InteractionState, *, *>
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit by({ updater ->
  (updater.state as? InteractionState.Busy.WaitingToStartTmnMiryo)?.let { updater.update(it) }
    ?: receiver.defaultOnFailedCast(
      name,
      InteractionState.Busy.WaitingToStartTmnMiryo::class,
      updater.state
    )
})
