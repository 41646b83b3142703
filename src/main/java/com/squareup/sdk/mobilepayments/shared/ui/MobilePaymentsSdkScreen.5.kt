package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.cardreader.TmnBrandId
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Sealed, so a when over its subclasses needs no else branch, and each new screen type must be
 * handled in those whens.
 */
sealed class MobilePaymentsSdkScreen : Screen {

  /** Displays a status with a glyph. */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    enum class Glyph {
      ERROR,
      CHIP_CARD,
      APPROVED,
      LOADING,
      SWIPE_CARD,
      SWIPE_CARD_SWIPING,
      TAP_CARD
    }

    /**
     * Overrides the status fields declared by StatusScreen. inputMethod defaults to EMONEY but may
     * be passed as null, and brandId may be null.
     */
    data class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val brandId: TmnBrandId?,
      override val title: TextData<CharSequence>,
      override val subtitle: TextData<CharSequence>,
      override val retry: Retry? = null,
      override val cancel: Cancel? = null,
      override val glyph: Glyph,
      override val amount: String,
      override val inputMethod: InputMethod? = InputMethod.EMONEY,
      override val overridePaymentInfoTitle: Boolean = false
    ) : StatusScreen()
  }

}
