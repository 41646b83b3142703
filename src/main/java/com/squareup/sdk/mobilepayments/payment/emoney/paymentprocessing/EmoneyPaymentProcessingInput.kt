/*
 * Immutable input for e-money payment processing: amount, brand, proposal id and payment
 * interaction, compared by value.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.protos.connect.v2.common.Money

data class EmoneyPaymentProcessingInput(
  val money: Money,
  val brandId: TmnBrandId,
  val proposalId: String,
  val tmnPaymentInteraction: TmnPaymentInteraction
)
