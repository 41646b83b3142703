package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import io.reactivex.Observable

/**
 * A running EMV payment: the caller sends [EmvPaymentInteractionAction]s and observes
 * [PaymentInteractionEvent]s until a terminal one.
 */
interface EmvPaymentInteraction {
  /**
   * The readers the payment may run on.
   */
  val cardreaderSelection: CardreaderSelection
    get() = CardreaderSelection.AllCardreaders

  /**
   * The reader the payment is running on, once known.
   */
  var activeReader: Cardreader?

  val events: Observable<PaymentInteractionEvent>

  fun sendAction(action: EmvPaymentInteractionAction)
}
