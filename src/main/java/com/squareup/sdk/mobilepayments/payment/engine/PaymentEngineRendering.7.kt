package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Card.Brand

/**
 * Sealed, so a when over a rendering must cover Canceled and every Success subtype to compile
 * without an else branch.
 */
sealed class PaymentEngineRendering {

   sealed class Success : PaymentEngineRendering() {

    data class CardSuccess(
      val brand: Brand?,
      val lastFourDigits: String,
      val readerType: CardreaderType?
    ) : Success()

    data class CashSuccess(
      val buyerSuppliedMoney: Money,
      val changeBackMoney: Money
    ) : Success()

    data object ExternalSuccess : Success() {
      override fun toString() = "ExternalSuccess"
    }

    data object CardOnFileSuccess : Success() {
      override fun toString() = "CardOnFileSuccess"
    }

    /**
     * equals and hashCode include completeHandler, and lambdas compare by identity, so two
     * renderings with the same balance are equal only when they share one handler instance.
     */
    data class EmoneyCheckBalanceSuccess(
      val balance: Money,
      val completeHandler: () -> Unit
    ) : Success()

    data class EmoneyPaymentProcessingSuccess(val brandId: TmnBrandId, val balance: Money?) : Success()

    data class EmoneyMiryoPaymentProcessingSuccess(val brandId: TmnBrandId, val balance: Money?) : Success()

     data class WalletSuccess(val qrPaymentDetails: QrPaymentDetails) : Success()

     data object HouseAccountSuccess : Success() {
       override fun toString() = "HouseAccountSuccess"
     }

     data object AsyncTransactionSuccess : Success() {
       override fun toString() = "AsyncTransactionSuccess"
     }

  }

  data object Canceled : PaymentEngineRendering() {
    override fun toString() = "Canceled"
  }

}
