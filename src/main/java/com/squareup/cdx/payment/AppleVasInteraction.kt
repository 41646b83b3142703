package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import kotlinx.coroutines.Deferred

/**
 * A running Apple VAS (loyalty pass) read; it ends with a single [result].
 */
interface AppleVasInteraction {
  val cardreaderSelection: CardreaderSelection

  val activeReader: Cardreader?

  val result: Deferred<AppleVasInteractionResult>

  fun sendAction(action: InteractionAction)
}
