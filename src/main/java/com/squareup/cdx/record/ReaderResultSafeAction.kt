/*
 * Applies a reader-result update only when the current state is Started; any other state goes,
 * with the action name and expected class, to the receiver's defaultOnFailedCast.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

@Suppress("FunctionName")
class ReaderResultSafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    CardreaderRecordState.Started
  ) -> Unit,
  private val receiver: Any,
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    val current = action.state
    CardreaderRecordState.Started::class.safeCast(current)?.let {
      update(action, it)
      // Returning here makes the fallback run only when the safe cast yields null.
      return
    }
    (receiver as StatefulWorkflow<*, *, *, *>)
      .defaultOnFailedCast(name, CardreaderRecordState.Started::class, current)
  }
}
