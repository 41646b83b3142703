/*
 * Runs an update only when the workflow state is State.HasConnection.WaitingForConnection, passing
 * that state already narrowed. Any other state, including other HasConnection states, goes to the
 * receiver's defaultOnFailedCast with this name and the expected class.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class WaitingForConnectionSafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<*, State, CardreaderConnectionStatus>.Updater,
    State.HasConnection.WaitingForConnection
  ) -> Unit,
  private val receiver: Any
) : (WorkflowAction<*, State, CardreaderConnectionStatus>.Updater) -> Unit {
  /**
   * receiver must be a StatefulWorkflow; otherwise the else branch's cast throws
   * ClassCastException.
   */
  override fun invoke(nonSafeAction: WorkflowAction<*, State, CardreaderConnectionStatus>.Updater) {
    val currentState = nonSafeAction.state
    if (currentState is State.HasConnection.WaitingForConnection) {
      update(nonSafeAction, currentState)
    } else {
      (receiver as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
        name,
        State.HasConnection.WaitingForConnection::class,
        nonSafeAction.state
      )
    }
  }
}
