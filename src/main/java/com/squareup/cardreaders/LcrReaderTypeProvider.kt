package com.squareup.cardreaders

import com.squareup.protos.client.bills.CardData
import com.squareup.wavpool.swipe.ReaderTypeProvider

/**
 * The reader type that LCR initialization finds out (R4 or R6 for audio readers); UNKNOWN until
 * then.
 */
class LcrReaderTypeProvider : ReaderTypeProvider {
  @Volatile
  override var type: CardData.ReaderType = CardData.ReaderType.UNKNOWN
}
