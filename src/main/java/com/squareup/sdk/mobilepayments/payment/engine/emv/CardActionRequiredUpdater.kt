/*
 * Turns a reader's card-action-required request into a retryable reader error, with the error
 * chosen from the current EMV state. The updater only reads the state. Any state change or output
 * comes from EmvActionFactory.doShowRetryableReaderError, so what the user sees is decided there.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.workflow1.WorkflowAction

internal class CardActionRequiredUpdater(
  private val message: PaymentInteractionEvent.Request.CardActionRequired,
  private val actionFactory: EmvActionFactory,
) : (
  WorkflowAction<
    PaymentEngineProperties.CreatePaymentProperties,
    EmvWorkflowState,
    EmvWorkflowOutput,
    >.Updater,
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput,
      >.Updater,
  ) {
    val currentState = updater.state
    when (currentState) {
      is EmvWorkflowState.InPayment.WaitingForCard -> {
        // While still waiting for a card, only a UseChipReader message is acted on, and it is
        // reported as InsertionRequired. Any other standard message is ignored, and the state
        // stays as it is.
        when (message.standardMessage) {
          PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader ->
            actionFactory.doShowRetryableReaderError(
              updater,
              RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired,
            )
          else -> {}
        }
      }
      is EmvWorkflowState.InPayment.AuthorizingWithCard -> {
        // Once authorization with the card has started, losing the card is always reported as
        // removed before authorization, whatever the message says.
        actionFactory.doShowRetryableReaderError(
          updater,
          RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth,
        )
      }
      is EmvWorkflowState.InPayment.AuthorizingWithCardreader -> {
        // Here a removed card matters only if this authorization needs the card present; otherwise
        // nothing happens.
        if (currentState.cardPresenceRequired) {
          actionFactory.doShowRetryableReaderError(
            updater,
            RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth,
          )
        }
      }
      is EmvWorkflowState.InPayment.AuthorizingWithServer -> {
        // Same rule as the cardreader case, but the flag is read from the pending server auth
        // request.
        if (currentState.emvAuthRequest.cardPresenceRequired) {
          actionFactory.doShowRetryableReaderError(
            updater,
            RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth,
          )
        }
      }
      else -> actionFactory.doShowRetryableReaderError(
        updater,
        RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth,
      )
    }
  }
}
