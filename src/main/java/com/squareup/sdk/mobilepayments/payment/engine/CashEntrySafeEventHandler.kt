/*
 * Handles cash entered by the buyer while the engine waits for method selection. When
 * processOffline is set in the create-payment props, it builds create-payment parameters from
 * those props, the card reader payments, a cash source for the converted amount and an idempotency
 * key. It then emits a CreatePaymentPayload output marked InputMethod.CASH without changing state.
 * Otherwise it moves to AuthorizingWithServer with a CashPayload. In any other state the event is
 * only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CashPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.shared.toConnectMoney
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class CashEntrySafeEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory
) : (
  WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
  @ParameterName("buyerSuppliedMoney")
  Money
) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    buyerSuppliedMoney: Money
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(WaitingForMethodSelection::class.java, eventHandler)
    if (updater.isSafe) {
      with(factory) {
        val currentProps = updater.requireCreatePaymentProps()
        if (currentProps.processOffline) {
          // The idempotency key comes from calling the props' provider at this point, once per
          // offline cash event.
          val createPaymentParameters = CreatePaymentParameterFactory.toCreatePaymentParameters(
            currentProps,
            cardreaderPayments,
            CreatePaymentParameters.SourceDataParameters.forCash(buyerSuppliedMoney.toConnectMoney()),
            currentProps.idempotencyKeyProvider(),
          )

          // The offline path sets output only, so the engine stays in WaitingForMethodSelection
          // after this.
          updater.setOutput(
            PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload(
              requestFactory.createPaymentRequest(createPaymentParameters),
              InputMethod.CASH,
              null
            )
          )
        } else {
          // The online path hands the converted amount to the server-authorizing state and builds
          // no request here.
          updater.updateStateToAuthorizingWithServer(
            CashPayload(buyerSuppliedMoney.toConnectMoney())
          )
        }
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
