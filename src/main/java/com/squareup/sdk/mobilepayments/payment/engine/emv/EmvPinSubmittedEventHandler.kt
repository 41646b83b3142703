package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.workflow1.WorkflowAction

import logcat.LogPriority
import logcat.logcat

/**
 * Tells the card reader that the PIN block was submitted and moves to
 * [InPayment.AuthorizingWithCard] when the current state is [InPayment.PinEntry];
 * otherwise logs the event as unsafe.
 */
internal class EmvPinSubmittedEventHandler(
  private val name: String,
  private val emvActionFactory: EmvActionFactory
) {
  operator fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // Outside PinEntry, the event is only logged. No action reaches the reader and the state stays
    // as it is.
    when (val currentState = updater.state) {
      is InPayment.PinEntry -> {
        logcat(tag = "EmvWorkflow", priority = LogPriority.INFO) { "AuthorizingWithCard: PIN block submitted" }
        // The reader is told before the state moves. Only the interaction and
        // createPaymentRequestSent carry over into AuthorizingWithCard.
        currentState.emvPaymentInteraction.sendAction(EmvPaymentInteractionAction.SubmitPinBlock)
        updater.state = InPayment.AuthorizingWithCard(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent
        )
      }
      else -> emvActionFactory.onLogUnsafeEvent(name, InPayment.PinEntry::class, updater.state)
    }
  }
}
