/*
 * Sealed set of outcomes of e-money payment processing, so an exhaustive when lists each case:
 * completion with or without loaded details, user-canceled fatal or retryable errors, reader
 * cancel, or retry.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

sealed class EmoneyPaymentProcessingOutput {
  /**
   * [connectPayment] holds the payment in Connect format.
   */
  data class Complete(
    val connectPayment: Payment
  ) : EmoneyPaymentProcessingOutput()

  /**
   * Transaction completed, but no payment details have been loaded.
   */
  data class CompleteWithoutPaymentDetails(
    val paymentId: String,
    val remainingBalance: Money?
  ) : EmoneyPaymentProcessingOutput()

  /**
   * Takes its reason type from PaymentEngineRendering's fatal-error rendering, while the retryable
   * case takes the retryable one.
   */
  data class UserCanceledFatalError(
    val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ) : EmoneyPaymentProcessingOutput()

  data class UserCanceledRetryableError(
    val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyPaymentProcessingOutput()

  /**
   * Carries no data, so one shared instance stands for every reader cancel.
   */
  data object ReaderCancel : EmoneyPaymentProcessingOutput()

  /**
   * Id is nullable, so a retry may name no earlier failed transaction.
   */
  data class RetryPaymentProcessing(
    val previousFailedTransactionId: String?
  ) : EmoneyPaymentProcessingOutput()
}
