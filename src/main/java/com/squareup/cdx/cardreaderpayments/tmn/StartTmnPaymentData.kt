/*
 * Bundles the payment type, brand, authorized amount and client ID used to start a payment.
 */
package com.squareup.cdx.cardreaderpayments.tmn

import com.squareup.cardreader.TmnBrandId

data class StartTmnPaymentData(
  val paymentType: CardreaderTmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String
)
