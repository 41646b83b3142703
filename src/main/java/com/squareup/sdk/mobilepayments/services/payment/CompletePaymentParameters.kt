package com.squareup.sdk.mobilepayments.services.payment

/**
 * What completing a payment sends: the payment's id and, for a chip payment, the EMV data the
 * reader gave at the end of the transaction (null when there is none).
 */
class CompletePaymentParameters(
  paymentId: String,
  emvDataFromReader: List<Byte>?,
) {
  val payment_id: String = paymentId
  val emv_data: List<Byte>? = emvDataFromReader

  override fun toString() = "CompletePaymentParameters(payment_id=$payment_id)"
}
