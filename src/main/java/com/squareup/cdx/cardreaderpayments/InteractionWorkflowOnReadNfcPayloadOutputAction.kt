/*
 * Function object that applies an NFC payload update only while the interaction state is
 * InReadNfcPayload, passing the narrowed state to the stored update function.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class InteractionWorkflowOnReadNfcPayloadOutputAction(
  private val name: String,
  private val update: (
    WorkflowAction<*, InteractionState, *>.Updater,
    InteractionState.Busy.InReadNfcPayload
  ) -> Unit,
  private val workflow: Any
) : (WorkflowAction<*, InteractionState, *>.Updater) -> Unit {
  override fun invoke(workflowUpdater: WorkflowAction<*, InteractionState, *>.Updater) {
    val state: InteractionState.Busy.InReadNfcPayload? =
      InteractionState.Busy.InReadNfcPayload::class.safeCast(workflowUpdater.state)

    if (state != null) {
      update(workflowUpdater, state)
    } else {
      // Any other state, including null, skips the update; the untyped workflow is cast so that
      // defaultOnFailedCast gets the name, expected class and actual state.
      @Suppress("UNCHECKED_CAST")
      (workflow as StatefulWorkflow<*, InteractionState, *, *>).defaultOnFailedCast(
          name,
          InteractionState.Busy.InReadNfcPayload::class,
          workflowUpdater.state
      )
    }
  }
}
