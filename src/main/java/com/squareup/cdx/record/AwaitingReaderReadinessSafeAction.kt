/*
 * Guards an update so it runs only while the workflow state is AwaitingReaderReadiness. Invoking
 * it with an action's updater either runs the update on the narrowed state or passes the name, the
 * expected class and the actual state to the receiver's defaultOnFailedCast.
 */
package com.squareup.cdx.record

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput

class AwaitingReaderReadinessSafeAction(
  val name: String,
  val update: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater.(
      currentState: CardreaderRecordState.AwaitingReaderReadiness
  ) -> Unit,
  private val receiver: Any
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {

  override fun invoke(safeAction: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    val currentState = safeAction.state
    // The receiver is cast only on a mismatch, so it must be a StatefulWorkflow by then or the
    // cast throws ClassCastException.
    if (currentState !is CardreaderRecordState.AwaitingReaderReadiness) {
      (receiver as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
          name,
          CardreaderRecordState.AwaitingReaderReadiness::class,
          currentState
      )
    } else {
      // The smart cast above lets the update take the narrowed state directly.
      safeAction.update(currentState)
    }
  }
}
