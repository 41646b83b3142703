package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

sealed class MobilePaymentsSdkScreen : Screen {

  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    class GenericStatusScreen : StatusScreen() {
      sealed class SellerScreenInfo {
        data object GenericSellerScreenInfo : SellerScreenInfo()
        data class StatusSellerScreenInfo(
          val sellerBodyText: TextData<CharSequence>,
          val statusText: TextData<CharSequence>,
          val actionButton: ActionButton,
        ) : SellerScreenInfo()

        /**
         * Only the primary button must be a text button; the secondary may be any ActionButton.
         */
        data class RetryableSellerScreenInfo(
          val sellerBodyText: TextData<CharSequence> = TextData.empty,
          val primaryButtonOption: ActionButton.TextButton,
          val secondaryButtonOption: ActionButton,
          val modal: ActionModal
        ) : SellerScreenInfo()

        /**
         * Equality includes the chargeAndContinue lambda, so two instances with the same label but
         * different function objects are never equal.
         */
        data class GiftCardPartialAuthSellerScreenInfo(
          val chargeAndContinue: () -> Unit,
          val chargeAndContinueLabel: TextData<CharSequence>,
        ) : SellerScreenInfo()
      }
    }
  }
}
