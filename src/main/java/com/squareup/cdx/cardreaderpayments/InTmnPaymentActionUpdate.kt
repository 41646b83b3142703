/*
 * Builds the next InTmnPayment state from an incoming TMN payment action by copying the current
 * state with the action converted for the card reader and a cancelling flag chosen from the
 * action.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InTmnPayment
import com.squareup.cdx.cardreaderpayments.tmn.toCardreaderTmnPaymentAction
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction

internal class InTmnPaymentActionUpdate(
  private val interactionAction: TmnPaymentInteractionAction?,
): (WorkflowAction<Unit, InteractionState, Unit>.Updater, InTmnPayment) -> Unit {

  override fun invoke(
    updater: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: InTmnPayment
  ) {
    // interactionAction must be non-null here, because the !! throws before any state is assigned.
    updater.state =
      currentState.copy(
        action = interactionAction!!.toCardreaderTmnPaymentAction(),
        cancellingInteractionState =
        when (interactionAction) {
          // Both the generic Cancel and CancelTmnPaymentRequest give
          // CancellingWithoutPendingRequests, while any other action resets the flag to
          // NotCancelling.
          InteractionAction.Cancel,
          TmnPaymentInteractionAction.CancelTmnPaymentRequest -> {
            CancellingInteractionState.CancellingWithoutPendingRequests
          }

          else -> {
            CancellingInteractionState.NotCancelling
          }
        }
      )
  }
}
