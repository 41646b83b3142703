/*
 * Restarts a payment after a contactless (NFC) timeout. When the workflow is waiting for the
 * reader to reconnect, `factory` builds a new EMV payment interaction from the props and that
 * state. On success the workflow moves back to waiting for a card, and on failure a fatal error
 * output is set. Any other state is left as it is and logged through `receiver`.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.workflow1.WorkflowAction

internal class RestartNfcHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val factory: EmvActionFactory,
) : (
  WorkflowAction<
    PaymentEngineProperties.CreatePaymentProperties,
    EmvWorkflowState,
    EmvWorkflowOutput
    >.Updater
) -> Unit {
  override fun invoke(
    it: WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput
      >.Updater
  ) {
    when (val state: EmvWorkflowState = it.state) {
      is EmvWorkflowState.WaitingForReaderToReconnect -> {
        // Only an NFC timeout restarts the payment interaction; other reasons keep waiting.
        if (state.reason is Reason.NfcTimedOut) {
          // The current waiting state is passed along with the props. This way the new interaction
          // is built from the same reconnect context.
          when (
            val paymentInteractionResult = factory.createEmvPaymentInteraction(it.props, state)
          ) {
            is StartEmvPaymentInteractionResult.Success -> {
              // The interaction is newly created, so `createPaymentRequestSent` starts as false.
              it.state = EmvWorkflowState.InPayment.WaitingForCard(
                paymentInteractionResult.emvPaymentInteraction,
                createPaymentRequestSent = false,
                reason = Reason.Started
              )
            }
            is StartEmvPaymentInteractionResult.Failure -> {
              // The state is not changed here. It stays `WaitingForReaderToReconnect` while the
              // factory writes the fatal error output through the same updater.
              factory.setOutputFatalError(it, paymentInteractionResult.fatalErrorReason)
            }
          }
        }
      }
      else -> {
        // No transition happens. The state is reported as unexpected for this action.
        receiver.onLogUnsafeEvent(
          name = name,
          expectedType = EmvWorkflowState.WaitingForReaderToReconnect::class,
          state = state
        )
      }
    }
  }
}
