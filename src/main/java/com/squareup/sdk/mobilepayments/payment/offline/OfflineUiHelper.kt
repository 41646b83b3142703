/*
 * Builds the status screens for an offline payment: one while it processes, one when it succeeds
 * and one when it fails fatally. Every screen shows the amount with tip, formatted by the injected
 * MoneyFormatter. Titles and labels are localized with the buyer locale from
 * PaymentEngineProperties, while the card brand and last-four subtitle uses the injected seller
 * locale. The processing and failure screens are built directly as GenericStatusScreen values with
 * a loading or error glyph. The success screen comes from mapping the payment to a success
 * rendering and converting that rendering.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.money.MoneyFormatter
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.toConnectV2Brand
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CardSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.CashSuccess
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success.ExternalSuccess
import com.squareup.sdk.mobilepayments.payment.ui.toSubtitleResource
import com.squareup.sdk.mobilepayments.payment.ui.toMobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.toConnectMoney
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.sdk.mobilepayments.shared.ui.toFormattedAmountWithTip
import com.squareup.textdata.TextData
import com.squareup.textdata.TextData.ResourceString
import com.squareup.workflow1.ui.Screen
import java.util.Locale
import javax.inject.Inject

/**
 * Contains some utilities for building the offline processing UI using different modules.
 */
class OfflineUiHelper @Inject constructor(
  private val sellerLocale: Locale,
  private val moneyFormatter: MoneyFormatter
) {

  /**
   * The title depends on the source type and, for cards, on the entry method. The screen never
   * offers a cancel action. Any source type other than cash, external or card throws an
   * IllegalStateException.
   */
  fun createProcessingScreen(
    props: PaymentEngineProperties,
    sourceType: SourceType,
    cardPaymentDetails: CardPaymentDetails.OfflineCardPaymentDetails?
  ): MobilePaymentsSdkScreen {
    val title = when (sourceType) {
      SourceType.CASH, SourceType.EXTERNAL -> ResourceString(R.string.mpsdk_recording)
      SourceType.CARD -> {
        // A card payment must come with details, or checkNotNull throws an IllegalStateException.
        // After the check, the smart cast lets entryMethod be read without a null check.
        checkNotNull(cardPaymentDetails)
        if (cardPaymentDetails.entryMethod == EntryMethod.EMV) {
          // For EMV payments, ask the buyer to remove the card.
          ResourceString(R.string.mpsdk_remove_card)
        } else {
          // Every entry method other than EMV falls through to the authorizing title.
          ResourceString(R.string.mpsdk_authorizing_payment)
        }
      }
      else -> error("Unsupported source type: $sourceType")
    }

    // The brand and last four are shown only when both the details and their card are non-null,
    // and the empty text is used otherwise. This text uses sellerLocale, unlike the title, which
    // uses the buyer locale.
    val subtitle = cardPaymentDetails
        ?.card
        ?.let { formattedBrandAndLast4(it.brand, it.lastFourDigits, sellerLocale) }
        ?: TextData.empty

    // The null cancel means the buyer gets no way to back out while the payment is processing.
    return GenericStatusScreen(
        title = title.localized(props.buyerLocale),
        subtitle = subtitle,
        glyph = LOADING,
        amount = props.toFormattedAmountWithTip(moneyFormatter),
        cancel = null)
  }

  /**
   * The !! assertions require the details that match the payment's source type to be present. Cash
   * needs cashDetails and card needs cardDetails, or a NullPointerException is thrown. Any other
   * source type throws an IllegalStateException.
   */
  fun createSuccessScreen(
    props: PaymentEngineProperties,
    payment: OfflinePayment
  ): MobilePaymentsSdkScreen {
    val successRender = when (payment.sourceType) {
      // The cash success rendering carries the money the buyer handed over and the change due,
      // both converted with toConnectMoney.
      SourceType.CASH -> CashSuccess(
          payment.cashDetails!!.buyerSuppliedMoney.toConnectMoney(),
          payment.cashDetails!!.changeBackMoney.toConnectMoney()
      )
      SourceType.EXTERNAL -> ExternalSuccess
      SourceType.CARD -> CardSuccess(
          payment.cardDetails!!.card.brand.toConnectV2Brand(),
          payment.cardDetails!!.card.lastFourDigits,
          null
      )
      else -> error("${payment.sourceType} is not supported offline.")
    }

    // The rendering turns itself into a screen using the buyer locale and the same formatted
    // amount with tip as the processing screen.
    return successRender.toMobilePaymentsSdkScreen(
        buyerLocale = props.buyerLocale,
        amount = props.toFormattedAmountWithTip(moneyFormatter)
    )
  }

  /**
   * The failure screen always uses the error glyph. Its subtitle is derived from the fatal reason.
   * Its cancel button, labeled with the cancel-payment string, invokes cancelHandler when tapped.
   */
  fun createFailureScreen(
    props: PaymentEngineProperties,
    fatalErrorReason: FatalErrorReason,
    cancelHandler: () -> Unit
  ) = GenericStatusScreen(
      title = ResourceString(R.string.mpsdk_payment_failed)
          .localized(props.buyerLocale),
      subtitle = fatalErrorReason.toSubtitleResource(null)
          .localized(props.buyerLocale),
      glyph = ERROR,
      amount = props.toFormattedAmountWithTip(moneyFormatter),
      cancel = Cancel(
          cancelLabel = ResourceString(R.string.mpsdk_cancel_payment)
              .localized(props.buyerLocale),
          onCancel = cancelHandler)
  )

  /**
   * Same as [createFailureScreen], but wraps in a MarketStackScreen along with empty back screens.
   */
  fun createFailureMarketStackScreen(
    props: PaymentEngineProperties,
    fatalErrorReason: FatalErrorReason,
    cancelHandler: () -> Unit
  ): MarketStackScreen<MobilePaymentsSdkScreen, Screen> = MarketStackScreen(
      createFailureScreen(props, fatalErrorReason, cancelHandler),
      emptyList<Screen>())
}
