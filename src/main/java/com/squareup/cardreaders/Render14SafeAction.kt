/*
 * Guards a typed update so that it runs only against WaitingForTamperServer; name and receiver are
 * used only when the state does not match.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Runs the update only while the state is WaitingForTamperServer; otherwise reports the failed cast.
class Render14SafeAction(
  private val name: String,
  private val update: (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater, LcrInitState.WaitingForTamperServer) -> Unit,
  private val receiver: Any
) : (WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, LcrInitState, LcrInitOutput>.Updater) {
      // safeCast returns null for any other state, so the early return skips update.
      val currentState = LcrInitState.WaitingForTamperServer::class.safeCast(action.state) ?: run {
          // Reports the mismatch through the receiver's defaultOnFailedCast, passing the name, the
          // expected class and the actual state.
          return (receiver as StatefulWorkflow<*, LcrInitState, *, *>).defaultOnFailedCast(
                  name,
                  LcrInitState.WaitingForTamperServer::class,
                  action.state
              )
      }
      update(action, currentState)
  }
}
