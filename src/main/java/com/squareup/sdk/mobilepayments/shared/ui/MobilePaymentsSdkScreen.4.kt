package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.common.Money
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Sealed, so a when over these screens can be exhaustive, and adding a subclass forces every such
 * when to handle it.
 */
public sealed class MobilePaymentsSdkScreen : Screen {

  sealed class StatusScreen : MobilePaymentsSdkScreen() {

    enum class Glyph {
      ERROR,
      CHIP_CARD,
      APPROVED,
      LOADING,
      SWIPE_CARD,
      SWIPE_CARD_SWIPING,
      TAP_CARD,
    }

    class GenericStatusScreen(
      val title: TextData<CharSequence>,
      val subtitle: TextData<CharSequence>
    ) : StatusScreen() {

      sealed class BuyerScreenInfo {

        /**
         * Text lines displayed to the buyer during a screen with a status that does not have a retry pathway.
         */
        data class StatusBuyerScreenInfo(
          val title: TextData<CharSequence>,
          val subtitle: TextData<CharSequence>
        ) : BuyerScreenInfo()
        data class RetryableBuyerScreenInfo(
          val title: TextData<CharSequence>,
          val subtitle: TextData<CharSequence>,
          val retryButton: ActionButton.TextButton
        ) : BuyerScreenInfo()
        data object GenericBuyerScreenInfo : BuyerScreenInfo()
        /**
         * Equality includes onCancel, and lambdas compare by identity, so two instances with equal
         * amounts but separately created callbacks are not equal.
         */
        data class GiftCardPartialAuthBuyerScreenInfo(
          val tenderedAmount: Money,
          val amountDue: Money,
          val onCancel: () -> Unit
        ) : BuyerScreenInfo()
      }

      sealed class ActionModal {
        data object NoModal : ActionModal()
        data class HasModal(
          val title: TextData<CharSequence>,
          val bodyText: TextData<CharSequence>,
          val primaryActionOption: ActionButton.TextButton,
          // Defaults to no secondary button.
          val secondaryActionOption: ActionButton = ActionButton.NoButton
        ) : ActionModal()
      }
    }

    /**
     * Only brandId, retry and cancel have defaults and may be omitted. Here amount is a String,
     * not Money as in the gift card info.
     */
    class EmoneyStatusScreen(
      val sellerScreenInfo: SellerScreenInfo,
      val buyerScreenInfo: BuyerScreenInfo,
      val brandId: TmnBrandId? = null,
      val title: TextData<CharSequence>,
      val subtitle: TextData<CharSequence>,
      val retry: Retry? = null,
      val cancel: Cancel? = null,
      val glyph: Glyph,
      val amount: String
    ) : StatusScreen()
  }
}
