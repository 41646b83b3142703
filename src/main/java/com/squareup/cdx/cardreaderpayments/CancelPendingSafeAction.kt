/*
 * Adapts a typed update into a plain Updater function that narrows InteractionState to Busy, so
 * any Busy subtype reaches update; name and receiver matter only on a mismatch.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] when the current state is an [InteractionState.Busy]; otherwise hands the failed
 * cast to the workflow's defaultOnFailedCast.
 */
@Suppress("UNCHECKED_CAST")
internal class CancelPendingSafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, InteractionState, *>.Updater, InteractionState.Busy) -> Unit,
  private val receiver: Any?
) : (WorkflowAction<*, InteractionState, *>.Updater) -> Unit {
  override operator fun invoke(
    action: WorkflowAction<*, InteractionState, *>.Updater
  ) {
    // update returns Unit, so the elvis branch runs only when safeCast gives null; receiver must
    // be a StatefulWorkflow over InteractionState.
    InteractionState.Busy::class.safeCast(action.state)?.let { currentState -> update(action, currentState) }
      ?: (receiver as StatefulWorkflow<*, InteractionState, *, *>).defaultOnFailedCast(
          name,
          InteractionState.Busy::class,
          action.state
      )
  }
}
