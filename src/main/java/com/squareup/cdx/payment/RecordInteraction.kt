package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import io.reactivex.Observable

/**
 * A running NFC record read, write or erase.
 */
interface RecordInteraction {
  val cardreaderSelection: CardreaderSelection

  val activeReader: Cardreader?

  val events: Observable<RecordInteractionEvent>

  fun sendAction(action: InteractionAction)
}
