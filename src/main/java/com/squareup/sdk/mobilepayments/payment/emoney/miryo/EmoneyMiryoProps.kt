/*
 * Groups the e-money payment interaction, amount, card brand, previous balance and two boolean
 * flags into one immutable value compared field by field.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.protos.connect.v2.common.Money

data class EmoneyMiryoProps(
  val tmnPaymentInteraction: TmnPaymentInteraction,
  val money: Money,
  val brandId: TmnBrandId,
  val previousBalance: Money,
  val shouldShowUnresolved: Boolean,
  val hasValidReaderConnected: Boolean
)
