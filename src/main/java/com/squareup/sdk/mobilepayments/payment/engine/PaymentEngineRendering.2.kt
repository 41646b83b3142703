package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.TmnBrandId
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.sdk.mobilepayments.payment.InputMethod

sealed class PaymentEngineRendering {

  /**
   * The internal constructor lets code outside this module read and match these renderings but not
   * create them.
   */
  data class Processing internal constructor(
    val reason: ProcessingReason,
    val cancelHandler: (() -> Unit)?
  ) : PaymentEngineRendering() {
    /**
     * Sealed, so a when over reasons can be exhaustive without else.
     */
    sealed class ProcessingReason {
      data object ReadingCard : ProcessingReason()
      data class ProcessingCard(val lastFourDigits: String) :
        ProcessingReason()

      data object ProcessingPayment : ProcessingReason()
      /**
       * Each subclass redeclares brandId in its own constructor so the generated equals, hashCode,
       * copy and toString include it, which the base property alone would not.
       */
      sealed class ProcessingEmoney(
        open val brandId: TmnBrandId
      ) : ProcessingReason() {
        data class OnlineEmoneyProcessing(override val brandId: TmnBrandId) :
          ProcessingEmoney(brandId)

        data class AuthorizingEmoneyProcessing(override val brandId: TmnBrandId) :
          ProcessingEmoney(brandId)

        data class CheckingBalanceEmoneyProcessing(
          override val brandId: TmnBrandId,
          val isCheckBalance: Boolean
        ) :
          ProcessingEmoney(brandId)

        data class GenericEmoneyProcessing(override val brandId: TmnBrandId) :
          ProcessingEmoney(brandId)
      }

      data class Authorizing(
        val card: CardDescription?,
        val inputMethod: InputMethod,
        val cardPresenceRequired: Boolean
      ) : ProcessingReason()

      data class LoadingQrCode(val pushPaymentType: PushPaymentType) :
        ProcessingReason()

      data object FetchingEbtKey : ProcessingReason()
      data class ProcessingQrCodePayment(val qrPaymentDetails: QrPaymentDetails) :
        ProcessingReason()
    }
  }
}
