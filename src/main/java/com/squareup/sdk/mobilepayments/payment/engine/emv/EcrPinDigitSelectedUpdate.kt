/*
 * Pairs one PIN digit with the handler that will process it, so the pair can serve as the body of
 * a workflow action. When the action runs, the updater and the stored digit are passed straight to
 * that handler.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.util.Secret
import com.squareup.workflow1.WorkflowAction

class EcrPinDigitSelectedUpdate(
  private val update: (
    WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput,
      >.Updater,
    Secret<Int>,
  ) -> Unit,
  private val digit: Secret<Int>,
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
    update(updater, digit)
  }
}
