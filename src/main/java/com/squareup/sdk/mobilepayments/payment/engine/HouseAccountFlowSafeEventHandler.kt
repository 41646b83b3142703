/*
 * Validates a house-account charge chosen during method selection and, if it passes, moves the
 * engine to authorizing with the server using a HouseAccountPayload. Outside
 * WaitingForMethodSelection it only logs via logUnsafeEvent. Inside, it first logs a
 * ChargeHouseAccountEvent analytics event. It then checks the customer ID against the
 * create-payment props and the token prefix, entering a fatal error state at the first failed
 * check.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineLogEvent.ChargeHouseAccountEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.HouseAccountPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class HouseAccountFlowSafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?, Any?) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    eventValue1: Any?,
    eventValue2: Any?
  ) {
    val maybeSafeUpdater =
      WorkflowActionFactory.SafeUpdater(
        WaitingForMethodSelection::class.java,
        eventHandler
      ).takeIf { it.isSafe }
    with(maybeSafeUpdater ?: run {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
      return
    }) {
      // The event values arrive as payment source token first and customer ID second, and both
      // casts require String values.
      val customerId = eventValue2 as String
      val paymentSourceToken = eventValue1 as String
      factory.analytics.logEvent(
        ChargeHouseAccountEvent(
          paymentSourceToken,
          customerId
        )
      )

      val currentProps = factory.requireCreatePaymentProps(this)

      // If the customer ID doesn't match the one specified in the create payment request, something
      // has likely gone terribly wrong.
      val propsCustomerId = currentProps.paymentParameters.customerId
      // A null customer ID in the props accepts any event customer ID. For example, props "A" and
      // event "B" produce CustomerIdMismatch("A", "B"), and with is inline, so the return below
      // exits invoke.
      if (propsCustomerId != null && customerId != propsCustomerId) {
        factory.updateStateToFatalError(
          this,
          FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch(
            propsCustomerId,
            customerId
          )
        )
        return
      }

      // The prefix check runs only after the customer IDs match, so a mismatched request reports
      // CustomerIdMismatch even when the token is also bad.
      if (!paymentSourceToken.startsWith("saof:")) {
        factory.updateStateToFatalError(
          this,
          ClientFatalErrorReason.InvalidPaymentSource(paymentSourceToken)
        )
        return
      }

      factory.updateStateToAuthorizingWithServer(
        this,
        HouseAccountPayload(paymentSourceToken, customerId)
      )
    }
  }
}
