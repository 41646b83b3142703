package com.squareup.cdx.cardreaderpayments.tmn

import com.squareup.cdx.payment.TmnPaymentInteractionRequest.TmnPaymentType

/**
 * What the TMN workflow asks the reader to do; [Miryo] retries a payment whose card write is in
 * doubt.
 */
enum class CardreaderTmnPaymentType {
  Payment,
  Refund,
  CheckBalance,
  Test,
  Miryo
}

fun TmnPaymentType.toCardreaderPaymentType(): CardreaderTmnPaymentType = when (this) {
  TmnPaymentType.Payment -> CardreaderTmnPaymentType.Payment
  TmnPaymentType.Refund -> CardreaderTmnPaymentType.Refund
  TmnPaymentType.CheckBalance -> CardreaderTmnPaymentType.CheckBalance
  TmnPaymentType.OnlineTest -> CardreaderTmnPaymentType.Test
}
