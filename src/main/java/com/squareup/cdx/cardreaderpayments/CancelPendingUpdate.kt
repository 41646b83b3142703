package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction

/*
 * On a cancel request while busy, the interaction is failed with an in-payment error and the busy
 * state is marked as cancelling without pending requests.
 */
internal class CancelPendingUpdate(
    private val interactionAction: InteractionActionApi,
    private val interaction: RealCardreaderInteraction
) : (WorkflowAction<*, InteractionState, *>.Updater, InteractionState.Busy) -> Unit {
  override fun invoke(
      action: WorkflowAction<*, InteractionState, *>.Updater,
      currentState: InteractionState.Busy
  ) {
    // Only the two cancel actions act here; any other action leaves the state unchanged and
    // publishes no event.
    if (interactionAction == InteractionAction.Cancel ||
        interactionAction == TmnPaymentInteractionAction.CancelTmnPaymentRequest
    ) {
      // The interaction given to this update is failed with NotReady.InPayment before the state is
      // marked as cancelling.
      interaction.publishInteractionEvent(
          InteractionEvent.FatalError.ErrorStartingInteraction(Readiness.NotReady.InPayment)
      )
      action.state = currentState.copyWithCancellingInteractionState(
          CancellingInteractionState.CancellingWithoutPendingRequests
      )
    }
  }
}
