/*
 * Emits a complete-payment request for a payment captured without a card present. It acts only
 * when the engine is in InPayment.CapturingWithoutCardPresent. The request carries the stored
 * payment id and explicitly null encrypted EMV data. State is left unchanged, so what follows the
 * output is up to the workflow receiving it.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Output a [PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload] without
 * changing the engine's state.
 */
internal class CompleteCardNotPresentPaymentOfflineSafePaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val completePaymentParameters: CompletePaymentParameters
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val updater = WorkflowActionFactory.SafeUpdater(InPayment.CapturingWithoutCardPresent::class.java, outputHandler)
    if (updater.isSafe) {
      // Only payment_id is copied from the constructor's CompletePaymentParameters. Any other
      // fields it holds are not put into the request.
      updater.setOutput(
        PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload(
          CompletePaymentRequest.Builder()
            .payment_id(completePaymentParameters.payment_id)
            .encrypted_emv_data(null)
            .build()
        )
      )
    } else {
      // Outside CapturingWithoutCardPresent nothing is emitted. The event is logged as unsafe with
      // the handler's name and the current state.
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
