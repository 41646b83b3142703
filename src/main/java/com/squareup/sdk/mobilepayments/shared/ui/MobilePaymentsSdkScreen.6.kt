package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

sealed class MobilePaymentsSdkScreen : Screen {
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    data class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val tmnBrandId: TmnBrandId
    ) : StatusScreen() {

      /**
       * Sealed, so a when over seller states is exhaustive and must be updated whenever a subtype
       * is added.
       */
      sealed class SellerScreenInfo {

        data class RetryableSellerScreenInfo(
          val sellerBodyText: TextData<out CharSequence> = TextData.empty,
          val sellerButtonText: TextData<out CharSequence> = TextData.empty
        ) : SellerScreenInfo()

        data class FatalSellerScreenInfo(
          val sellerBodyText: TextData<out CharSequence> = TextData.empty,
          val sellerButtonText: TextData<out CharSequence> = TextData.empty
        ) : SellerScreenInfo()

        /**
         * Every field has a default, so callers set only what applies.
         */
        data class UnknownSellerScreenInfo(
          val exitButton: ExitButton = ExitButton.NoButton,
          val sellerDialogInfo: SellerDialogInfo? = null,
          val sellerButtonText: TextData<out CharSequence> = TextData.empty
        ) : SellerScreenInfo()

        /**
         * Not a SellerScreenInfo subtype, so it is never a seller state by itself; only
         * UnknownSellerScreenInfo carries it, and may leave it null.
         */
        data class SellerDialogInfo(
          val dialogTitle: TextData<out CharSequence> = TextData.empty,
          val dialogBody: TextData<out CharSequence> = TextData.empty,
          val dialogButtonText: TextData<out CharSequence> = TextData.empty,
        )

        data class GlyphSellerScreenInfo(
          val exitButton: ExitButton = ExitButton.NoButton,
          val sellerScreenTitle: TextData<out CharSequence> = TextData.empty
        ) : SellerScreenInfo()
      }
    }
  }
}
