package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderConnectionId

/**
 * Sends a feature's outputs to the pos through [messenger], as outputs of [cardreaderId]. It takes
 * every output, so one serves any feature.
 */
class PosSender(
  private val cardreaderId: CardreaderConnectionId,
  private val messenger: RealCardreaderMessenger
) : SendsToPos<ReaderOutput> {
  override fun sendResponseToPos(response: ReaderOutput) {
    messenger.sendResponseToPos(cardreaderId, response)
  }
}
