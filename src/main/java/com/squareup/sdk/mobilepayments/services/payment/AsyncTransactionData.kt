/*
 * Describes which kind of asynchronous transaction a payment uses, converts that kind to the
 * connect proto enum, and maps push payment types onto it.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.AsyncTransactionCreationDetails
import com.squareup.qrpushpayments.PushPaymentType

data class AsyncTransactionData(val type: Type) {
  enum class Type {
    OPEN_BANKING,
    PAYMENT_LINK;

    fun toProto(): AsyncTransactionCreationDetails.Type = when (this) {
      OPEN_BANKING -> AsyncTransactionCreationDetails.Type.OPEN_BANKING
      PAYMENT_LINK -> AsyncTransactionCreationDetails.Type.PAYMENT_LINK
    }

    companion object {
      /**
       * PaymentLink becomes PAYMENT_LINK and CashApp throws IllegalStateException; no push type
       * here yields OPEN_BANKING.
       */
      fun PushPaymentType.toAsyncTransactionType(): Type =
        when (this) {
          PushPaymentType.PaymentLink -> PAYMENT_LINK
          PushPaymentType.MultiQrCode -> TODO("SQINTL-7166")
          PushPaymentType.CashApp -> error("Cash App Pay payments do not support AsyncTransaction")
        }
    }
  }
}
