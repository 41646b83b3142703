/*
 * Wraps a state update so it runs only while the state is Cancelling. When invoked with an
 * updater, it either forwards the narrowed state to update or reports the name, the expected class
 * and the actual state to the workflow's failed-cast handler.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] only while the state is [CardreaderRecordState.Cancelling];
 * any other state is reported through the workflow's failed-cast handler.
 */
internal class CancellingCancelSafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.Cancelling) -> Unit,
  private val workflow: StatefulWorkflow<*, CardreaderRecordState, CardreaderRecordOutput, *>
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    // A null from safeCast means a different state. Since update yields non-null Unit, the handler
    // runs only on that mismatch.
    CardreaderRecordState.Cancelling::class.safeCast(updater.state)
      ?.let { currentState -> update(updater, currentState) }
      ?: workflow.defaultOnFailedCast(
        name,
        CardreaderRecordState.Cancelling::class,
        updater.state
      )
  }
}
