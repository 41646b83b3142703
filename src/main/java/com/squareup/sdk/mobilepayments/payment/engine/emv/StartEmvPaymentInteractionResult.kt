package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason

/**
 * The outcome of starting an EMV interaction with the readers.
 */
internal sealed class StartEmvPaymentInteractionResult {
  /** The interaction runs, bound to the job of the state that started it. */
  data class Success(
    val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction
  ) : StartEmvPaymentInteractionResult()

  /** No interaction could start, for [fatalErrorReason]. */
  data class Failure(val fatalErrorReason: FatalErrorReason) : StartEmvPaymentInteractionResult()
}
