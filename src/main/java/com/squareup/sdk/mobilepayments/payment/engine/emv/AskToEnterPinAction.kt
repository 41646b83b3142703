/*
 * Moves the EMV payment into PIN entry when asked from AuthorizingWithCard, WaitingForCard or
 * AuthorizingWithCardreader. It carries over the interaction and request flag and emits a
 * CollectingPin event. Any other state is only logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.workflow1.WorkflowAction

internal class AskToEnterPinAction(
  private val cardDescription: CardDescription,
  private val canSkip: Boolean,
  private val finalPinAttempt: Boolean,
  private val factory: EmvActionFactory
) : (
  WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EmvWorkflowState.InPayment
) -> Unit by { safePaymentAction, currentState ->
  when (currentState) {
    is EmvWorkflowState.InPayment.AuthorizingWithCard,
    is EmvWorkflowState.InPayment.WaitingForCard,
    is EmvWorkflowState.InPayment.AuthorizingWithCardreader -> {
      // WaitingForCard maps to CONTACTLESS; both authorizing states map to CHIP.
      val inputMethod = when (currentState) {
        is EmvWorkflowState.InPayment.WaitingForCard -> InputMethod.CONTACTLESS
        else -> InputMethod.CHIP
      }
      // PinEntry keeps the card description and both PIN flags.
      safePaymentAction.state = EmvWorkflowState.InPayment.PinEntry(
        currentState.emvPaymentInteraction,
        currentState.createPaymentRequestSent,
        cardDescription,
        canSkip,
        finalPinAttempt
      )
      // This output is emitted by the same action that sets PinEntry.
      safePaymentAction.setOutput(
        EmvWorkflowOutput.Event.CollectingPin(inputMethod, true)
      )
    }
    else -> {
      // State stays unchanged here.
      factory.onLogUnsafeEvent("askToEnterPin", currentState)
      Unit
    }
  }
}
