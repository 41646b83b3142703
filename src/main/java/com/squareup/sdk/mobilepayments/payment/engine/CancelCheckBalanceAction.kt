/*
 * Ends a balance check as canceled by the user, whatever the current state. It leaves the state
 * untouched, passes the offline flag from props and reports no failed payment.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.workflow1.WorkflowAction

internal object CancelCheckBalanceAction : (
  WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
) -> Unit {

  override fun invoke(
    paymentAction: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    paymentAction.setOutput(
      PaymentEngineOutput.Result.Canceled(
        CanceledReason.UserCanceled,
        paymentAction.props.processOffline,
        failedPayment = null
      )
    )
  }
}
