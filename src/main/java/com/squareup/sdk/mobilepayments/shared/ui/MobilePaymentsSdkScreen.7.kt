package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Being sealed, every screen type is declared in this module, so a `when` over the hierarchy can
 * stay exhaustive without an else branch.
 */
sealed class MobilePaymentsSdkScreen : Screen {
  /**
   * Status screens are nested under their own sealed parent so code can match them as a group.
   */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    /** Emoney Status Screen */
    data class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val brandId: TmnBrandId,
      val primaryText: TextData<CharSequence>,
      val secondaryText: TextData<CharSequence>
    ) : StatusScreen() {
      /**
       * Each variant picks its own buyer layout, and every text field defaults to TextData.empty,
       * so a field left out shows as empty text rather than failing. Since the class is sealed,
       * adding a variant makes every exhaustive `when` over it fail to compile until the new case
       * is handled.
       */
      sealed class BuyerScreenInfo {
        /**
         * CTA Buyer Screen Info
         *
         * @property exitButton Exit button of the emoney status screen, NoButton by default.
         * @property buyerTitle Header title of the emoney status screen.
         * @property buyerSubtitle Header subtitle of the emoney status screen.
         * @property buyerCallToActionTitle CTA title of the emoney status screen.
         * @property buyerCallToActionSubtitle CTA subtitle of the emoney status screen.
         */
        data class CtaBuyerScreenInfo(
          val exitButton: ExitButton = ExitButton.NoButton,
          val buyerTitle: TextData<CharSequence> = TextData.empty,
          val buyerSubtitle: TextData<CharSequence> = TextData.empty,
          val buyerCallToActionTitle: TextData<CharSequence> = TextData.empty,
          val buyerCallToActionSubtitle: TextData<CharSequence> = TextData.empty
        ) : BuyerScreenInfo()

        /**
         * Glyph Buyer Screen Info
         *
         * @property buyerHeaderTitle Header title of the emoney status screen.
         * @property buyerHeaderSubtitle Header subtitle of the emoney status screen.
         */
        data class GlyphBuyerScreenInfo(
          val buyerHeaderTitle: TextData<CharSequence> = TextData.empty,
          val buyerHeaderSubtitle: TextData<CharSequence> = TextData.empty
        ) : BuyerScreenInfo()

        /**
         * Retryable Buyer Screen Info
         *
         * @property buyerHeaderTitle Header title of the emoney status screen.
         * @property buyerHeaderSubtitle Header subtitle of the emoney status screen.
         * @property buyerTitle Title of the emoney status screen.
         * @property buyerSubtitle Subtitle of the emoney status screen.
         * @property buyerButtonText CTA button text of the emoney status screen.
         */
        data class RetryableBuyerScreenInfo(
          val buyerHeaderTitle: TextData<CharSequence> = TextData.empty,
          val buyerHeaderSubtitle: TextData<CharSequence> = TextData.empty,
          val buyerTitle: TextData<CharSequence> = TextData.empty,
          val buyerSubtitle: TextData<CharSequence> = TextData.empty,
          val buyerButtonText: TextData<CharSequence> = TextData.empty
        ) : BuyerScreenInfo()
      }
    }
  }
}
