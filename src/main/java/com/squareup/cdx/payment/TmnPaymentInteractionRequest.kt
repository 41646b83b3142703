package com.squareup.cdx.payment

import com.squareup.cardreader.TmnBrandId

/**
 * Request describing a TMN payment interaction.
 * The previous failed ids are optional and default to null.
 */
data class TmnPaymentInteractionRequest(
  val requestType: TmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String,
  val previousFailedTransactionId: String? = null,
  val previousFailedClientId: String? = null
) {
  /**
   * The kind of TMN operation requested; any exhaustive when over this type must handle each
   * value.
   */
  enum class TmnPaymentType {
    Payment,
    Refund,
    CheckBalance,
    OnlineTest
  }
}
