/*
 * Moves a waiting Miryo payment into InTmnPayment when a TMN payment action arrives. It builds a
 * new InTmnPayment from the waiting state and sets the action from the converted interaction
 * action.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InTmnPayment
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.WaitingToStartTmnMiryo
import com.squareup.cdx.cardreaderpayments.tmn.toCardreaderTmnPaymentAction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction

internal class WaitingToInTmnUpdate(
  private val interactionAction: TmnPaymentInteractionAction?,
): (WorkflowAction<Unit, InteractionState, Unit>.Updater, WaitingToStartTmnMiryo) -> Unit {

  override fun invoke(
    updater: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: WaitingToStartTmnMiryo
  ) {
    // Readers, interaction, readerWorkflow, miryoData and requestWorkerKey carry over unchanged.
    // Any InTmnPayment fields not passed take their constructor defaults. A null interactionAction
    // throws before the transition.
    updater.state =
      InTmnPayment(
        readers = currentState.readers,
        interaction = currentState.interaction,
        readerWorkflow = currentState.readerWorkflow,
        action = interactionAction!!.toCardreaderTmnPaymentAction(),
        miryoData = currentState.miryoData,
        requestWorkerKey = currentState.requestWorkerKey
      )
  }
}
