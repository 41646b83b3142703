/*
 * Turns each digit callback into a workflow action and sends it to the render context's action
 * sink. The action wraps the given update function and digit, so any state check runs later, when
 * the runtime applies the action.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.util.Secret
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import kotlin.jvm.internal.Lambda

class PinDigitSelectedSendingHandler(
  private val renderContext: BaseRenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
  private val name: String,
  private val update: (
    WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    Secret<Int>
  ) -> Unit
) : Lambda<Unit>(1), (Secret<Int>) -> Unit {

  override fun invoke(digit: Secret<Int>) {
    // The action is named "eH: " plus name; for example, name "pinDigit" gives "eH: pinDigit".
    renderContext.actionSink.send(
      action(
        "eH: $name",
        PinDigitSelectedActionWrapper(update, digit)
      )
    )
  }
}
