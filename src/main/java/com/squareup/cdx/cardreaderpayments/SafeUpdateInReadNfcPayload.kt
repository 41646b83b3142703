/*
 * Runs the update only when the updater's state is Busy.InReadNfcPayload. Any other state is
 * handed to the receiver's defaultOnFailedCast with the name, the expected class and the actual
 * state instead.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

private class SafeUpdateInReadNfcPayload(
  private val name: String,
  private val update: WorkflowAction<Unit, InteractionState, Unit>.Updater.(InteractionState.Busy.InReadNfcPayload) -> Unit,
  private val receiver: StatefulWorkflow<*, InteractionState, *, *>
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit by({ updater ->
  (updater.state as? InteractionState.Busy.InReadNfcPayload)?.let { updater.update(it) }
    ?: receiver.defaultOnFailedCast(
      name,
      InteractionState.Busy.InReadNfcPayload::class,
      updater.state
    )
})
