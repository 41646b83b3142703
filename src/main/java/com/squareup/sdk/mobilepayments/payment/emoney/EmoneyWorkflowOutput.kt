/*
 * Lists every result the emoney workflow can report: balance-check outcomes, payment-processing
 * outcomes, reader-interaction errors and an idempotency-key reset signal.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreaders.Readiness
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult

/**
 * Outputs from the emoney workflow.
 */
internal sealed class EmoneyWorkflowOutput {
  data object CheckBalanceComplete : EmoneyWorkflowOutput()
  data object CheckBalanceCancel : EmoneyWorkflowOutput()
  data class PaymentProcessingComplete(val connectPayment: Payment) : EmoneyWorkflowOutput()
  data object PaymentProcessingReaderCancel : EmoneyWorkflowOutput()
  data class PaymentProcessingUserCanceledRetryableError(
    val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
  ) : EmoneyWorkflowOutput()
  /**
   * Unlike the retryable variant, this carries a fatal-error reason from the engine rendering.
   */
  data class PaymentProcessingUserCanceledFatalError(
    val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
  ) : EmoneyWorkflowOutput()
  data class PaymentProcessingFailure(val failure: CreatePaymentProposalResult.PaymentProposalFailure) : EmoneyWorkflowOutput()
  /**
   * Nesting lets a receiver match both reader-readiness errors in one branch; each keeps the
   * reader's NotReady reason.
   */
  sealed class PaymentInteractionError : EmoneyWorkflowOutput() {
    data class ErrorStartingTmnInteraction(val reason: Readiness.NotReady) : PaymentInteractionError()
    data class ReaderBecameUnavailableForTmn(val reason: Readiness.NotReady) : PaymentInteractionError()
  }

  /**
   * Has no payload; it only signals that the payment proposal idempotency key needs resetting.
   */
  data object ResetPaymentProposalIdempotencyKey : EmoneyWorkflowOutput()
}
