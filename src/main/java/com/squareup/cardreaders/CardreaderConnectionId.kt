package com.squareup.cardreaders

import java.util.concurrent.atomic.AtomicInteger

/**
 * Names one connection of one reader: every new connection of a reader draws a new [id], so
 * messages and logs of an old connection can't be taken for those of the current one.
 */
data class CardreaderConnectionId(
  val id: Int,
  val cardreaderIdentifier: CardreaderIdentifier
) {
  companion object {
    private val lastId = AtomicInteger(0)

    /** A connection id not given out before in this process. */
    fun getNextId(cardreaderIdentifier: CardreaderIdentifier): CardreaderConnectionId =
      CardreaderConnectionId(lastId.incrementAndGet(), cardreaderIdentifier)
  }
}
