/*
 * Emits the stored payment failure as the workflow's result output when the action is applied. It
 * only wraps the failure in EmvPaymentFailure.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.workflow1.WorkflowAction
import kotlin.jvm.internal.Lambda

internal class PaymentFailedAction(
  private val result: CreatePaymentResult.PaymentFailure
) : Lambda<Unit>(1),
  (WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    paymentAction: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // No state change happens here, so the failure reaches the parent as output alone.
    paymentAction.setOutput(EmvWorkflowOutput.Result.EmvPaymentFailure(result))
  }
}
