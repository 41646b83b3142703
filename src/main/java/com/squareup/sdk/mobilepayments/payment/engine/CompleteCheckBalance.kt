/*
 * Emits CheckBalanceCompleted as the engine output from whatever state the engine is in. There is
 * no SafeUpdater state check and no state change, unlike the other handlers here.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

/**
 * Output a [PaymentEngineOutput.Result.CheckBalanceCompleted].
 */
internal object CompleteCheckBalance :
  (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(paymentAction: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    paymentAction.setOutput(PaymentEngineOutput.Result.CheckBalanceCompleted)
  }
}
