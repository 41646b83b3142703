package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import kotlinx.coroutines.Deferred

/**
 * A running read of an NFC payload; it ends with a single [result].
 */
interface ReadNfcPayloadInteraction {
  val cardreaderSelection: CardreaderSelection

  val activeReader: Cardreader?

  val result: Deferred<ReadNfcPayloadInteractionResult>

  fun sendAction(action: InteractionAction)
}
