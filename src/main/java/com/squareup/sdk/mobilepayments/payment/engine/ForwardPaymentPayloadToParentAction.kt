/*
 * Sets the given PaymentPayload as the workflow output with no state check and no state change, so
 * nothing is logged or skipped for any engine state, unlike the Safe actions beside it.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.workflow1.WorkflowAction

private class ForwardPaymentPayloadToParentAction(
  private val payload: PaymentPayload
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(paymentAction: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    paymentAction.setOutput(payload)
  }
}
