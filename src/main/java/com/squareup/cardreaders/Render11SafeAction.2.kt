package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only while the state is WaitingForTamperStatus; otherwise reports the failed cast.
class Render11SafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater, LcrInitState.WaitingForTamperStatus) -> Unit,
  private val receiver: Any
) : (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater) {
      // safeCast returns null for any other state type. The mismatch then goes to
      // defaultOnFailedCast and update never runs.
      val currentState = LcrInitState.WaitingForTamperStatus::class.safeCast(action.state) ?: run {
          // receiver must be a StatefulWorkflow over LcrInitState, or this cast throws
          // ClassCastException.
          return (receiver as StatefulWorkflow<*, LcrInitState, *, *>).defaultOnFailedCast(
                  name,
                  LcrInitState.WaitingForTamperStatus::class,
                  action.state
              )
      }
      update(action, currentState)
  }
}
