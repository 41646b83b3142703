/*
 * Starts server authorization for a swiped card from any in-payment state. The exception is a
 * fallback swipe of a possible gift card that the create-payment props forbid, which sends the
 * engine to a fatal gift-card error instead. Outside InPayment the event is only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.brand
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class AuthorizeSwipeAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory,
  private val payload: PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.run {
        val currentProps = factory.requireCreatePaymentProps(this)
        // This is null when there are no first-party parameters. Only an explicit false blocks
        // gift cards below, so null is treated as allowed.
        val isGiftCardAllowed = currentProps.firstPartyParameters?.allowGiftCardInSwipeFallback

        val isGiftCard = factory.giftCards.isPossiblyGiftCard(
          payload.cardDescription.brand,
          payload.cardDescription.last4,
          payload.cardDescription.name
        )

        // With fallback type NONE the card is always authorized. A fallback swipe of a possible
        // gift card goes to fatal error when the flag is false, and is authorized when the flag is
        // true or null.
        if (payload.fallbackType != CreatePaymentParameters.FallbackType.NONE
          && isGiftCardAllowed == false
          && isGiftCard
        ) {
          factory.updateStateToFatalError(this, FatalErrorReason.ReaderFatalErrorReason.GiftCardNotAllowed)
        } else {
          factory.updateStateToAuthorizingWithServer(this, payload)
        }
      }
      ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
