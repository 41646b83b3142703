/*
 * Builds the log message for a cancel attempt from the state's log string and the reason, at the
 * time it is invoked.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason

internal class CancelPaymentLog(
  private val currentState: PaymentEngineState,
  private val reason: CanceledReason
) : () -> String {
  override fun invoke(): String =
    "Action Cancel Payment from ${currentState.toLogString()} with reason: $reason"
}
