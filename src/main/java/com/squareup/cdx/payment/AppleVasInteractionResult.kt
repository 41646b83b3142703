package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import okio.ByteString

/**
 * Outcome of an Apple VAS interaction.
 */
sealed interface AppleVasInteractionResult : InteractionEventApi {
  /**
   * The buyer's device sent its loyalty data.
   */
  data class ReceivedDataFromBuyer(val buyerLoyaltyData: ByteString) : AppleVasInteractionResult

  /**
   * A pass was offered to the buyer's device.
   */
  data object PassSentToBuyer : AppleVasInteractionResult

  data object Cancelled : AppleVasInteractionResult

  /**
   * The reader reported a VAS error that ends the interaction.
   */
  data class VasFatalError(
    val vasProtocol: VasProtocol,
    val loyaltyResult: VasLoyaltyResult,
    val merchantLoyaltyData: ByteString,
    val buyerLoyaltyData: ByteString
  ) : AppleVasInteractionResult
}
