/*
 * Lets an update written for InTmnPayment run against any InteractionState. invoke narrows the
 * updater's state with safeCast. On a match it runs the update with the updater as receiver.
 * Otherwise it passes the name, expected class and actual state to the workflow's
 * defaultOnFailedCast.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InTmnPayment
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

// Applies the update only while the state is InTmnPayment; otherwise reports the failed cast.
internal class OnTmnPaymentOutputSafeAction(
  private val name: String,
  private val update:
    WorkflowAction<Unit, InteractionState, Unit>.Updater.(currstate: InTmnPayment) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>,
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Unit, InteractionState, Unit>.Updater) {
    // safeCast yields null for every other state subtype, so an action that runs after the state
    // has left InTmnPayment never applies its update.
    val currentState: InTmnPayment? = InTmnPayment::class.safeCast(updater.state)
    if (currentState != null) updater.update(currentState)
    else {
      receiver.defaultOnFailedCast(
        name,
        InTmnPayment::class,
        updater.state
      )
    }
  }
}
