/*
 * Models what the payment orchestrator emits: an NFC timeout, or a payment result that is either
 * finished or canceled. toString delegates to toLogString, which by default prints only the class
 * name, so each subclass appends just the fields it chooses to log.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.container.Loggable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

sealed class PaymentOrchestratorOutput : Loggable {
  override fun toString(): String = toLogString()
  /**
   * Falls back to an empty string when the class has no simple name.
   */
  override fun toLogString() = this::class.simpleName.orEmpty()

  internal data class NfcTimeout(
    val inCardNotPresentFlow: Boolean,
    val offlineMode: Boolean
  ) : PaymentOrchestratorOutput()

  sealed class PaymentResult : PaymentOrchestratorOutput() {
    internal data class PaymentFinished(val payment: Payment) : PaymentResult() {
      override fun toLogString(): String {
        // Online payments are logged by their server id and offline payments by their local id.
        val paymentId = when (payment) {
          is Payment.OnlinePayment -> payment.id
          is Payment.OfflinePayment -> payment.localId
        }
        return "${super.toLogString()}(paymentId=$paymentId)"
      }
    }

    internal data class PaymentCanceled(
      val reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
      val offlineMode: Boolean,
      val errors: List<Error> = emptyList(),
      val failedPayment: Payment? = null,
    ) : PaymentResult() {
      /**
       * failedPayment is not included in the log output.
       */
      override fun toLogString(): String {
        return "${super.toLogString()}(" +
            "reason=${reason.toLogString()}, " +
            "offlineMode=$offlineMode, " +
            "errors=$errors)"
      }
    }
  }
}
