package com.squareup.wavpool.swipe

import com.squareup.protos.client.bills.CardData

/**
 * The type of the reader a swipe comes from, as known at the moment it is read.
 */
interface ReaderTypeProvider {
  val type: CardData.ReaderType
}
