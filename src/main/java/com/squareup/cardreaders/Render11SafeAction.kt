/*
 * Both classes guard an action by state type. Each casts the updater's current state to one
 * expected subtype and, on success, runs the wrapped update with the narrowed value. On failure it
 * passes the name, the expected class and the actual state to the workflow's defaultOnFailedCast.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class Render11SafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater,
    State.HasConnection
  ) -> Unit,
  private val workflow: Any
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater
  ) {
    // Because update returns Unit, let never yields null. The elvis branch therefore runs only
    // when safeCast returns null. workflow must be a StatefulWorkflow, or the cast throws.
    State.HasConnection::class.safeCast(updater.state)?.let {
      update(updater, it)
    } ?: (workflow as StatefulWorkflow<*, *, *, *>)
      .defaultOnFailedCast(name, State.HasConnection::class, updater.state)
  }
}

// Same shape as Render11SafeAction, for the LcrInit workflow; it shared that name in a file of its own.
// Runs the update only while the state is WaitingForTamperStatus; otherwise reports the failed cast.
class LcrInitRender11SafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater, LcrInitState.WaitingForTamperStatus) -> Unit,
  private val receiver: Any
) : (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater) {
      // run with return leaves invoke early, so update is skipped whenever the state is not
      // WaitingForTamperStatus.
      val currentState = LcrInitState.WaitingForTamperStatus::class.safeCast(action.state) ?: run {
          return (receiver as StatefulWorkflow<*, LcrInitState, *, *>).defaultOnFailedCast(
                  name,
                  LcrInitState.WaitingForTamperStatus::class,
                  action.state
              )
      }
      update(action, currentState)
  }
}
