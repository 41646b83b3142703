/*
 * Wraps an update that is valid only in WaitingToStart. When the action's state has that type, the
 * wrapped update runs with it cast. Any other state skips the update and is handed to the
 * workflow's defaultOnFailedCast along with this update's name and the expected class.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

class WaitingToStartSafeUpdate(
  private val name: String,
  private val update: (
    WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    CardreaderRecordState.WaitingToStart
  ) -> Unit,
  private val workflow: StatefulWorkflow<*, CardreaderRecordState, *, *>
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    // as? yields null for every other state instead of throwing, which sends control to the
    // failure branch.
    val currentState = action.state as? CardreaderRecordState.WaitingToStart
    if (currentState != null) {
      update(action, currentState)
    } else {
      workflow.defaultOnFailedCast(
          name,
          CardreaderRecordState.WaitingToStart::class,
          action.state
      )
    }
  }
}
