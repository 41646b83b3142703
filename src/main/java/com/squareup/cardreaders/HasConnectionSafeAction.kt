/*
 * Runs an update only when the workflow state is State.HasConnection, passing that state already
 * narrowed. Any other state is handed to the receiver's defaultOnFailedCast with this name and the
 * expected class.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class HasConnectionSafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, State, CardreaderConnectionStatus>.Updater, State.HasConnection) -> Unit,
  private val receiver: Any
) : (WorkflowAction<*, State, CardreaderConnectionStatus>.Updater) -> Unit {
  /**
   * receiver must be a StatefulWorkflow, or the else branch's cast throws.
   */
  override fun invoke(nonSafeAction: WorkflowAction<*, State, CardreaderConnectionStatus>.Updater) {
    val currentState = nonSafeAction.state
    if (currentState is State.HasConnection) {
      update(nonSafeAction, currentState)
    } else {
      (receiver as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
        name,
        State.HasConnection::class,
        nonSafeAction.state
      )
    }
  }
}
