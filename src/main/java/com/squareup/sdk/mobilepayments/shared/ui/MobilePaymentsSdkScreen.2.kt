package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Sealed, so a when over screen types can be exhaustive without an else branch, and adding a
 * subtype forces every such when to handle it.
 */
sealed class MobilePaymentsSdkScreen : Screen {

  /**
   * A screen meant to display status like success, failure, or progress.
   *
   * @property glyph The main visual feedback.
   * @property amount The amount to display.
   * @property inputMethod The input method used for the payment flow currently.
   * @property overridePaymentInfoTitle Whether the payment info title is overridden on this screen.
   */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    abstract val glyph: Glyph
    abstract val amount: String
    /**
     * Nullable because a status may have no input method, and GenericStatusScreen defaults it to
     * null.
     */
    abstract val inputMethod: InputMethod?
    abstract val overridePaymentInfoTitle: Boolean

    /**
     * A button shown on a [StatusScreen] to retry an action.
     *
     * @property retryLabel The label of the button.
     * @property onRetry retry the action.
     */
    data class Retry(
      val retryLabel: TextData<CharSequence>,
      val onRetry: () -> Unit
    )

    /**
     * Adding a constant makes every exhaustive when over Glyph fail to compile until it handles
     * the new value.
     */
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
     * A generic [StatusScreen].
     *
     * @property sellerScreenInfo The screen info to be displayed on the seller side screens.
     * @property buyerScreenInfo The screen info to be displayed on the buyer facing screens.
     */
    data class GenericStatusScreen(
      override val title: TextData<CharSequence>,
      override val subtitle: TextData<CharSequence>,
      override val retry: Retry? = null,
      override val cancel: Cancel? = null,
      override val glyph: Glyph,
      override val amount: String,
      override val inputMethod: InputMethod? = null,
      override val overridePaymentInfoTitle: Boolean = false,
      val sellerScreenInfo: SellerScreenInfo = SellerScreenInfo.GenericSellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo = BuyerScreenInfo.GenericBuyerScreenInfo,
      val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector()
    ) : StatusScreen()
  }

}
