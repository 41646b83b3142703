/*
 * Exposes a running TMN payment: its reader selection and active reader, the events it emits, and
 * a way to send actions.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import io.reactivex.Observable

/**
 * A running TMN (e-money) payment.
 */
interface TmnPaymentInteraction {
  val cardreaderSelection: CardreaderSelection

  val activeReader: Cardreader?

  val events: Observable<TmnPaymentInteractionEvent>

  fun sendAction(action: TmnPaymentInteractionAction)
}
