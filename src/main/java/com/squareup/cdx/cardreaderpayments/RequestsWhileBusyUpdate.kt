/*
 * Decides what happens to a new interaction request that arrives while the state is Busy. A TMN
 * payment request during a TMN payment cancels that payment and resets to Idle; otherwise, with
 * the AcceptInteractionRequestWhileCancelling flag on, a request made during cancellation is held
 * as the single pending request. Every other case leaves the state alone and fails the new request
 * with an in-payment error.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.AcceptInteractionRequestWhileCancelling
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.featureflags.isEnabled
import com.squareup.workflow1.WorkflowAction
import java.util.UUID
import logcat.LogPriority
import logcat.logcat

@Suppress("KotlinConstantConditions")
internal class RequestsWhileBusyUpdate(
    private val interaction: RealCardreaderInteraction,
    private val workflow: InteractionWorkflow
) : (WorkflowAction<*, InteractionState, *>.Updater, InteractionState.Busy) -> Unit {
  override fun invoke(
      action: WorkflowAction<*, InteractionState, *>.Updater,
      currentState: InteractionState.Busy
  ) {
    // Conditions are tried top to bottom and the first match wins, so the TMN case is checked
    // before the flag.
    when {
      /**
       * A new TmnPaymentInteraction while in a TMN payment cancels the payment on the active
       * reader and goes back to Idle with a new id.
       */
      interaction is TmnPaymentInteraction && currentState is InteractionState.Busy.InTmnPayment -> {
        (currentState.interaction
            .activeReader as Cardreader.Connected.ConnectedSmart?)?.sendMessage(PaymentFeatureMessage.CancelPayment)
        // If the interaction has no active reader, the safe call above sends no cancel message;
        // Idle keeps the current readers and gets a fresh random UUID string as its id.
        action.state = InteractionState.Idle(
            action.state.readers,
            UUID.randomUUID()
                .toString()
        )
      }

      workflow.featureFlagsClient.isEnabled(AcceptInteractionRequestWhileCancelling) -> {
        val cancellingInteractionState = currentState.cancellingInteractionState
        when {
          // The new interaction becomes the pending request instead of being rejected.
          cancellingInteractionState == CancellingInteractionState.CancellingWithoutPendingRequests -> {
            action.state = currentState.copyWithCancellingInteractionState(
                CancellingInteractionState.CancellingWithPendingRequest(interaction)
            )
          }

          cancellingInteractionState is CancellingInteractionState.CancellingWithPendingRequest -> {
            // We can accept only one pending interaction at a time.
            cancellingInteractionState.pendingInteraction.publishInteractionEvent(
                InteractionEvent.FatalError.ErrorStartingInteraction(Readiness.NotReady.InPayment)
            )
            // The newest request wins: the older one has just been failed, then replaced.
            action.state = currentState.copyWithCancellingInteractionState(
                CancellingInteractionState.CancellingWithPendingRequest(interaction)
            )
          }

          // Not cancelling: rejected exactly as when the flag is off, with the state unchanged.
          cancellingInteractionState == CancellingInteractionState.NotCancelling -> {
            action.logcat(LogPriority.INFO) { "interaction but busy" }
            interaction.publishInteractionEvent(
                InteractionEvent.FatalError.ErrorStartingInteraction(Readiness.NotReady.InPayment)
            )
          }
        }
      }

      else -> {
        action.logcat(LogPriority.INFO) { "interaction but busy" }
        interaction.publishInteractionEvent(
            InteractionEvent.FatalError.ErrorStartingInteraction(Readiness.NotReady.InPayment)
        )
      }
    }
  }
}
