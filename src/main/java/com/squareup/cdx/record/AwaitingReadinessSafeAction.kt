/*
 * Guards a state update so it runs only against the awaiting-readiness state. When invoked with an
 * action's updater, it either passes the narrowed state to the supplied update or hands the action
 * name, the expected class and the actual state to the workflow's failure handler.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] only while the state is [CardreaderRecordState.AwaitingReaderReadiness];
 * any other state is reported through the workflow's failed-cast handler.
 */
internal class AwaitingReadinessSafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.AwaitingReaderReadiness) -> Unit,
  private val workflow: StatefulWorkflow<*, CardreaderRecordState, CardreaderRecordOutput, *>
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    // safeCast returns null for any other state subtype, so the elvis branch runs. Because update
    // returns Unit, which is non-null, the handler fires only when the cast fails and never after
    // a successful update.
    CardreaderRecordState.AwaitingReaderReadiness::class.safeCast(updater.state)
      ?.let { currentState -> update(updater, currentState) }
      ?: workflow.defaultOnFailedCast(
        name,
        CardreaderRecordState.AwaitingReaderReadiness::class,
        updater.state
      )
  }
}
