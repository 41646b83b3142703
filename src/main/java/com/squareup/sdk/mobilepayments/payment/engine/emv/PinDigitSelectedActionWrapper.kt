/*
 * Adapts a two-argument update function and one captured digit into the one-argument updater block
 * that a workflow action runs.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.util.Secret
import com.squareup.workflow1.WorkflowAction
import kotlin.jvm.internal.Lambda

class PinDigitSelectedActionWrapper(
  private val update: (
    WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    Secret<Int>
  ) -> Unit,
  private val event: Secret<Int>
) : Lambda<Unit>(1),
  (WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // Each run passes the digit captured at construction together with the updater it is given.
    update(action, event)
  }
}
