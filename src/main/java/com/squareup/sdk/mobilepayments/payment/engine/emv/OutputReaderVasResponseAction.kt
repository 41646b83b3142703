/*
 * Emits the stored reader VAS response as the workflow's result output when the action is applied.
 * It only wraps the response in VasResponseOutput.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.workflow1.WorkflowAction
import kotlin.jvm.internal.Lambda

internal class OutputReaderVasResponseAction(
  private val readerVasResponse: ReaderVasResponse
) : Lambda<Unit>(1),
  (WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    paymentAction: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // Only the output is set, so the current EmvWorkflowState stays as it was.
    paymentAction.setOutput(EmvWorkflowOutput.Result.VasResponseOutput(readerVasResponse))
  }
}
