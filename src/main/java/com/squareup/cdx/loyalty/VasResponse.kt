package com.squareup.cdx.loyalty

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * What a reader's VAS (loyalty pass) response means.
 */
sealed class VasResponse {
  /**
   * A pass was offered to the buyer's wallet.
   */
  data object VasResponsePassSentToBuyer : VasResponse()

  /**
   * The buyer's wallet sent its loyalty data.
   */
  data class VasResponseReceivedDataFromBuyer(val buyerLoyaltyData: ByteString) : VasResponse()

  /**
   * The VAS exchange failed for good.
   */
  data class VasFatalErrorResponse(
    val vasProtocol: VasProtocol,
    val loyaltyResult: VasLoyaltyResult,
    val merchantLoyaltyData: ByteString,
    val buyerLoyaltyData: ByteString
  ) : VasResponse()

  /**
   * The VAS exchange failed but the reader goes on; a later response may follow.
   */
  data object VasTransientErrorResponse : VasResponse()
}

/**
 * Success carries the buyer's data and PassSentToBuyer means a pass was offered; any other result
 * is fatal once the reader says the exchange is [OnVasResponse.finished], transient before that.
 */
fun OnVasResponse.toVasResponse(): VasResponse = when (loyaltyResult) {
  VasLoyaltyResult.Success ->
    VasResponse.VasResponseReceivedDataFromBuyer(buyerLoyaltyData.toByteString())
  VasLoyaltyResult.PassSentToBuyer -> VasResponse.VasResponsePassSentToBuyer
  else -> if (finished) {
    VasResponse.VasFatalErrorResponse(
      vasProtocol,
      loyaltyResult,
      merchantLoyaltyData.toByteString(),
      buyerLoyaltyData.toByteString()
    )
  } else {
    VasResponse.VasTransientErrorResponse
  }
}
