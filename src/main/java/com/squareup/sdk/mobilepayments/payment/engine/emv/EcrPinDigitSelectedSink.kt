/*
 * Bridges the PIN pad's digit callback into the workflow. Each digit is wrapped, together with the
 * update function, in an EcrPinDigitSelectedUpdate. That becomes the body of a named action sent
 * to the render context's sink, so the update runs later against the state current when the action
 * is applied.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.util.Secret
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/** Sends each selected PIN digit to the render context's action sink as an action named after [name].*/
class EcrPinDigitSelectedSink(
  private val baseRenderContext: BaseRenderContext<
    PaymentEngineProperties.CreatePaymentProperties,
    EmvWorkflowState,
    EmvWorkflowOutput,
    >,
  private val name: String,
  private val update: (
    WorkflowAction<
      PaymentEngineProperties.CreatePaymentProperties,
      EmvWorkflowState,
      EmvWorkflowOutput,
      >.Updater,
    Secret<Int>,
  ) -> Unit,
) : (Secret<Int>) -> Unit {

  override fun invoke(event: Secret<Int>) {
    baseRenderContext.actionSink.send(
      action(
        "eH: $name",
        EcrPinDigitSelectedUpdate(update = update, digit = event),
      ),
    )
  }
}
