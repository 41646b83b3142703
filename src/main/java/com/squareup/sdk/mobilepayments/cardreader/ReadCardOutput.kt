package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType

/** What a [ReadCardWorkflow] read from the connected readers. */
sealed class ReadCardOutput {
  /**
   * A card was swiped on a reader of [cardReaderType]: [cardDescription] describes it and
   * [cardBytes] are the encrypted track data the reader gave.
   */
  class CardSwiped(
    val cardReaderType: CardreaderType,
    val cardDescription: CardDescription,
    val cardBytes: ByteArray
  ) : ReadCardOutput() {
    /** Never prints the card data. */
    override fun toString(): String = "CardSwiped(cardReaderType=$cardReaderType)"
  }

  /** A swipe was attempted but could not be read. */
  data object SwipeFailed : ReadCardOutput()

  /** A chip card was swiped; its chip must be read instead. */
  data object ChipCardSwiped : ReadCardOutput()
}
