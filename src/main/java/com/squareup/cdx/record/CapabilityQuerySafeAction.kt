/*
 * Wraps a state update so it runs only while capabilities are being queried. When invoked with an
 * updater, it either forwards the narrowed state to update or reports the name, the expected class
 * and the actual state to the workflow's failed-cast handler.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] only while the state is [CardreaderRecordState.QueryingCapabilities];
 * any other state is reported through the workflow's failed-cast handler.
 */
internal class CapabilityQuerySafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.QueryingCapabilities) -> Unit,
  private val workflow: StatefulWorkflow<*, CardreaderRecordState, CardreaderRecordOutput, *>
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    // safeCast yields null for any other state, which triggers the handler. A successful update
    // returns non-null Unit, so the handler never runs after one.
    CardreaderRecordState.QueryingCapabilities::class.safeCast(updater.state)
      ?.let { currentState -> update(updater, currentState) }
      ?: workflow.defaultOnFailedCast(
        name,
        CardreaderRecordState.QueryingCapabilities::class,
        updater.state
      )
  }
}
