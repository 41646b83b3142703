/*
 * Builds the log message for a cancel handled with a given reason, at the time it is invoked.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason

internal class CancelHandlerLog(private val reason: CanceledReason) : () -> String {
  override fun invoke(): String = "Action Cancel Payment with reason: $reason"
}
