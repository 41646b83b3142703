package com.squareup.cdx.cardreaderpayments.tmn

import com.squareup.cardreader.TmnBrandId

/**
 * Props of the TMN workflow: the payment to run and what to do now ([action]).
 */
data class CardreaderTmnPaymentInput(
  val tmnPaymentType: CardreaderTmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String,
  val action: CardreaderTmnPaymentAction,
  val miryoData: MiryoData? = null
)
