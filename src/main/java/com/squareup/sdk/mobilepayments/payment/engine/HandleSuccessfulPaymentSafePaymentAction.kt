/*
 * Records a successful online payment while the engine is in any InPayment state. Depending on
 * factory.shouldSkipApprovedRendering for the current props, it either emits FinishedOnlinePayment
 * straight away or moves to ApprovedOnlinePayment. FinishSuccessfulPaymentSafePaymentAction turns
 * that state's stored fields into the same output. The issuer-signature flag comes from the
 * Payment itself, while the reader type and reader signature flag come from the constructor.
 * Outside InPayment the event is only logged via logUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.FinishedOnlinePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.ApprovedOnlinePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.services.payment.issuerRequestsSignature
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class HandleSuccessfulPaymentSafePaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val factory: PaymentEngineActionFactory,
  private val connectPayment: Payment,
  private val readerType: CardreaderType?,
  private val readerRequestsSignature: Boolean
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val maybeSafeUpdater =
      WorkflowActionFactory.SafeUpdater(
        InPayment::class.java,
        outputHandler
      ).takeIf { it.isSafe }
    with(maybeSafeUpdater ?: run {
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      return
    }) {
      if (factory.shouldSkipApprovedRendering(props as PaymentEngineProperties)) {
        setOutput(
            FinishedOnlinePayment(
                connectPayment,
                readerType,
                readerRequestsSignature,
                connectPayment.issuerRequestsSignature()
            )
        )
      } else {
        // Enter the approved state instead of finishing right away.
        state =
            ApprovedOnlinePayment(
                connectPayment,
                currentState as InPayment,
                readerType,
                readerRequestsSignature,
                connectPayment.issuerRequestsSignature()
            )
      }
    }
  }
}
