package com.squareup.wavpool.swipe

import com.squareup.cardreader.CardreaderType
import shadow.com.squareup.Card

/**
 * What a swipe on a reader came to, as carried on the [SwipeBus].
 */
abstract class SwipeEvents {
  /** The swipe was read: [card] holds its data. */
  data class SuccessfulSwipe(
    val card: Card,
    val cardreaderType: CardreaderType
  ) : SwipeEvents()

  /** The swipe could not be read. */
  data class FailedSwipe(
    val cardreaderType: CardreaderType
  ) : SwipeEvents()
}
