/*
 * Converts card surcharge details both ways between the SDK model and the connect proto.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties

fun PaymentEngineProperties.CardSurchargeDetails.asProto() = CardSurchargeDetails.Builder()
  .card_surcharge_money(cardSurchargeMoney)
  .additional_amount_money(additionalAmountMoney)
  .build()

/**
 * Returns null when card_surcharge_money is absent, which drops any additional amount; otherwise
 * additional_amount_money is copied over as is, even if null.
 */
fun CardSurchargeDetails.toRsdkModel(): PaymentEngineProperties.CardSurchargeDetails? {
  return card_surcharge_money?.let {
    PaymentEngineProperties.CardSurchargeDetails(
      cardSurchargeMoney = it,
      additionalAmountMoney = additional_amount_money,
    )
  }
}
