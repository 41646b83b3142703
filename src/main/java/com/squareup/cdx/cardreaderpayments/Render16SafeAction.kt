/*
 * Guards updates meant for WaitingToStartTmnMiryo, such as the reader refresh built in
 * ReaderAvailabilityCheck. invoke narrows the updater's state with safeCast. It applies the update
 * only on a match and otherwise reports the name, expected class and actual state through
 * defaultOnFailedCast.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.WaitingToStartTmnMiryo
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Applies the update only while the state is WaitingToStartTmnMiryo; otherwise reports the failed cast.
internal class Render16SafeAction(
  private val name: String,
  private val update:
    WorkflowAction<Unit, InteractionState, Unit>.Updater.(currstate: WaitingToStartTmnMiryo) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>,
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Unit, InteractionState, Unit>.Updater) {
    // If the payment has already moved to another state, this is null and the readers are not
    // written.
    val currentState: WaitingToStartTmnMiryo? =
      WaitingToStartTmnMiryo::class.safeCast(updater.state)
    if (currentState != null) updater.update(currentState)
    else {
      receiver.defaultOnFailedCast(
        name,
        WaitingToStartTmnMiryo::class,
        updater.state
      )
    }
  }
}
