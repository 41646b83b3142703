package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Sealed, so a `when` over screens is exhaustive, and adding a subclass forces every such `when`
 * to handle it.
 */
sealed class MobilePaymentsSdkScreen : Screen {

  /**
   * Displays a status to the user of the current payment.
   */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    data class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val brandId: TmnBrandId,
      val amount: TextData<CharSequence>
    ) : StatusScreen() {
      /**
       * Contains all the final info to display on the buyer's screen for e-money status validation.
       */
      sealed class BuyerScreenInfo {
        /**
         * Every field defaults to empty, so callers set only the lines they show.
         */
        data class UnknownBuyerScreenInfo(
          val buyerHeaderTitle: TextData<CharSequence> = TextData.Empty,
          val buyerHeaderSubtitle: TextData<CharSequence> = TextData.Empty,
          val buyerTitle: TextData<CharSequence> = TextData.Empty,
          val buyerSubtitle: TextData<CharSequence> = TextData.Empty
        ) : BuyerScreenInfo()

        data class FatalBuyerScreenInfo(
          val buyerHeaderTitle: TextData<CharSequence> = TextData.Empty,
          val buyerTitle: TextData<CharSequence> = TextData.Empty,
          val buyerSubtitle: TextData<CharSequence> = TextData.Empty,
          val buyerButtonText: TextData<CharSequence> = TextData.Empty
        ) : BuyerScreenInfo()
      }
    }

    /**
     * Indicates the aspects of the exit button that is rendered to the user.
     */
    sealed class ExitButton {
      data class TextButton(
        val text: TextData<CharSequence> = TextData.Empty
      ) : ExitButton()

      data object BackButton : ExitButton()
      data object NoButton : ExitButton()
    }

    /**
     * A button that runs an action when clicked, or no button at all.
     */
    sealed class ActionButton {
      /**
       * Equality includes onClick, and lambdas compare by reference, so two buttons built with
       * fresh lambdas are never equal even when their text matches.
       */
      data class TextButton(
        val text: TextData<CharSequence>,
        val onClick: () -> Unit
      ) : ActionButton()

      data object NoButton : ActionButton()
    }
  }
}
