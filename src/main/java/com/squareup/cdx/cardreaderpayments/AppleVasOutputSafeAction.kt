/*
 * Adapts a typed update into a plain Updater function that first narrows InteractionState to the
 * Apple VAS busy state; name and receiver matter only on a mismatch.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] when the current state is an [InteractionState.Busy.InAppleVas]; otherwise hands
 * the failed cast to the workflow's defaultOnFailedCast.
 */
@Suppress("UNCHECKED_CAST")
internal class AppleVasOutputSafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, InteractionState, *>.Updater, InteractionState.Busy.InAppleVas) -> Unit,
  private val receiver: Any?,
) : (WorkflowAction<*, InteractionState, *>.Updater) -> Unit {
  override operator fun invoke(
    action: WorkflowAction<*, InteractionState, *>.Updater
  ) {
    // update returns Unit, so the elvis branch runs only on a failed cast; receiver must then be a
    // StatefulWorkflow over InteractionState or the cast throws.
    InteractionState.Busy.InAppleVas::class.safeCast(action.state)?.let { currentState -> update(action, currentState) }
      ?: (receiver as StatefulWorkflow<*, InteractionState, *, *>).defaultOnFailedCast(
          name,
          InteractionState.Busy.InAppleVas::class,
          action.state
      )
  }
}
