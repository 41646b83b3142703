package com.squareup.cdx.cardreaderpayments

import com.squareup.cdx.payment.PaymentInteractionEvent

/**
 * Output from the EMV Cardreader Payment workflow.
 */
sealed class EmvCardreaderPaymentOutput {
  /**
   * Stop processing this EMV payment.
   */
  internal data object CancelRequested : EmvCardreaderPaymentOutput()

  /**
   * Propagate a [PaymentInteractionEvent] to the parent workflow.
   */
  internal data class InteractionEvent(
    val event: PaymentInteractionEvent
  ) : EmvCardreaderPaymentOutput()
}
