package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.workflow1.Workflow

/**
 * Resolves a payment whose result the card and the reader left unknown (miryo): the buyer taps the
 * card again, and its balance tells whether money moved.
 */
interface EmoneyMiryoWorkflow :
  Workflow<EmoneyMiryoProps, EmoneyMiryoOutput, PaymentEngineRendering>

sealed class EmoneyMiryoOutput {
  /** The buyer canceled. */
  data object Cancel : EmoneyMiryoOutput()

  data class CancelMiryoAfterFatalError(val reason: EmoneyFatalErrorReason) : EmoneyMiryoOutput()

  data class CancelMiryoAfterRetryableError(
    val reason: EmoneyRetryableErrorReason
  ) : EmoneyMiryoOutput()

  /** The retap showed the money moved; [tmnDisplayRequest] carries the new balance. */
  data class MoneyMoved(val tmnDisplayRequest: DisplayRequest) : EmoneyMiryoOutput()

  /** The retap showed no money moved; [tmnDisplayRequest] carries the balance. */
  data class NoMoneyMoved(val tmnDisplayRequest: DisplayRequest) : EmoneyMiryoOutput()

  /** Miryo starts again from the beginning. */
  data object Restart : EmoneyMiryoOutput()

  /** The reader is to start the miryo interaction. */
  data object StartMiryoOnReader : EmoneyMiryoOutput()
}
