/*
 * Handles a card-on-file selection event, acting only when the engine is in
 * InPayment.WaitingForMethodSelection. It logs a ChargeCardOnFileEvent, then either moves the
 * engine to AuthorizingWithServer with a CardOnFilePayload or to a fatal error. The SafeUpdater
 * state check runs first. When that check fails, the event is only logged as unsafe under the
 * handler's name, and state is left as it was.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class CardOnFileSafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory
) : (
  WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
  @ParameterName("cardId")
  String,
  @ParameterName("customerId")
  String?
) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    cardId: String,
    customerId: String?
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(InPayment.WaitingForMethodSelection::class.java, eventHandler)
    if (updater.isSafe) {
      with(factory) {
        analytics.logEvent(PaymentEngineLogEvent.ChargeCardOnFileEvent(cardId, customerId))

        // A customer id given in the props must match the one the card belongs to.
        val propsCustomerId =
          (updater.props as PaymentEngineProperties.CreatePaymentProperties).paymentParameters.customerId

        when {
          // A null props customer id skips this check. Otherwise a null or different event
          // customer id is a mismatch: for example, props "A" with event null fails here.
          propsCustomerId != null && customerId != propsCustomerId -> {
            updater.updateStateToFatalError(
              FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch(propsCustomerId, customerId)
            )
          }
          // Only ids with one of these two prefixes are accepted as card-on-file sources. Checks
          // run in order, so the customer check wins over the prefix check.
          cardId.startsWith("ccof:") || cardId.startsWith("icard-") -> {
            updater.updateStateToAuthorizingWithServer(
              InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardOnFilePayload(
                cardId,
                customerId
              )
            )
          }
          else -> {
            // Any other card id ends here as InvalidPaymentSource, naming the rejected id.
            updater.updateStateToFatalError(
              FatalErrorReason.ClientFatalErrorReason.InvalidPaymentSource(cardId)
            )
          }
        }
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
