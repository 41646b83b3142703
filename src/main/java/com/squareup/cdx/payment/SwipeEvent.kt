package com.squareup.cdx.payment

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.util.Base64

/**
 * Result of a card swipe.
 */
sealed class SwipeEvent {
  /**
   * A card swipe has failed.
   */
  data object FailedSwipe : SwipeEvent()

  /**
   * A chip card has been swiped.
   */
  data object ChipCardSwiped : SwipeEvent()

  /**
   * A card swipe has completed successfully.
   */
  data class SuccessfulSwipe(
    val cardSwipeData: CardSwipeData,
    val cardDescription: CardDescription,
    val cardreaderType: CardreaderType
  ) : SwipeEvent() {
    /**
     * Decoded on first access and then cached. A bad trackData fails at that point, not when the
     * event is built.
     */
    val cardData: List<Byte> by lazy { Base64.decode(cardSwipeData.card.trackData!!, 2).asList() }
  }
}
