/*
 * Guards a state update behind a runtime type check: the update body only ever sees a Cancelling
 * state, and any other state is passed, with the action name, to the workflow's failed-cast
 * handler instead.
 */
package com.squareup.cdx.payment

import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] only while the state is [CardreaderEmvPaymentState.Cancelling], otherwise
 * reports the failed cast to [workflow].
 */
internal class CancellingSafeAction(
  private val name: String,
  private val update: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater.(
    CardreaderEmvPaymentState.Cancelling
  ) -> Unit,
  private val workflow: StatefulWorkflow<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput, *>
) : (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) -> Unit {
  override fun invoke(
    action: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater
  ) {
    // safeCast yields null for any state that is not a Cancelling instance, instead of throwing.
    val currentState = CardreaderEmvPaymentState.Cancelling::class.safeCast(action.state)
    if (currentState != null) {
      update(action, currentState)
    } else {
      // update is not run here; the handler gets the name, the expected class and the actual
      // state.
      workflow.defaultOnFailedCast(name, CardreaderEmvPaymentState.Cancelling::class, action.state)
    }
  }
}
