/*
 * Ends the EMV workflow with a canceled result. When applied inside a workflow action, it emits an
 * output carrying the reason given at construction and leaves the state unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.workflow1.WorkflowAction

internal class CancelPaymentUpdater(
  private val reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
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
    // The offline flag is read from the props current when the action runs, not from the props
    // current when this updater was built.
    updater.setOutput(
      EmvWorkflowOutput.Result.Canceled(
        reason,
        offlineMode = updater.props.processOffline,
      ),
    )
  }
}
