package com.squareup.sdk.mobilepayments.services.payment

/**
 * What storing a chip payment's EMV data sends: the payment's id and the data the reader gave.
 */
class SetEmvDataParameters(
  paymentId: String,
  emvDataFromReader: ByteArray,
) {
  val payment_id: String = paymentId
  val emv_data: ByteArray = emvDataFromReader

  override fun toString() = "SetEmvDataParameters(payment_id=$payment_id)"
}
