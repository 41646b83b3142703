package com.squareup.sdk.mobilepayments.firstparty.payment

import okio.ByteString

/**
 * What the reader reports of a loyalty pass offered during a payment: the pass was sent to the
 * buyer's wallet, or the wallet sent back the buyer's loyalty data.
 */
sealed class ReaderVasResponse {

  object ReaderVasResponsePassSentToBuyer : ReaderVasResponse() {
    override fun toString() = "ReaderVasResponsePassSentToBuyer"
  }

  data class ReaderVasResponseReceivedDataFromBuyer(
    val buyerLoyaltyData: ByteString,
  ) : ReaderVasResponse()
}
