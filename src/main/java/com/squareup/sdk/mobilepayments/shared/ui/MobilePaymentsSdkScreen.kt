package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import kotlinx.coroutines.flow.Flow

/**
 * Sealed, so every screen type is known at compile time and a when over it can be exhaustive;
 * isSecure stays false unless a subclass overrides it.
 */
sealed class MobilePaymentsSdkScreen : Screen {
  /**
   * Nullable here, but the two prompt screens narrow it to a non-null Cancel, so only other
   * subclasses can leave it out.
   */
  abstract val cancel: Cancel?
  open val isSecure: Boolean = false

  /**
   * Label and action used to cancel the current screen.
   */
  data class Cancel(
    val cancelLabel: TextData<CharSequence>,
    val onCancel: () -> Unit,
  )

  /**
   * Prompts the seller to refund the buyer's payment using a card.
   */
  data class CardPresentRefundPromptScreen(
    val title: TextData<CharSequence>,
    val subtitle: TextData<CharSequence>,
    val refundAmount: TextData<CharSequence>,
    val readerIsReady: Boolean,
    override val cancel: Cancel
  ) : MobilePaymentsSdkScreen()

  /**
   * Prompts the buyer to present a card for payment, with options to restart NFC
   * or pay another way.
   */
  data class PaymentPromptScreen(
    val amount: String,
    val promptText: Flow<TextData<CharSequence>>,
    val payAnotherWayButtonTitle: TextData<CharSequence>,
    val cardMethodsAvailable: Flow<Boolean>,
    val onRestartNfc: () -> Unit,
    val additionalMethods: List<InternalAdditionalPaymentMethod>,
    val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    override val cancel: Cancel,
    val useEcr: Boolean,
    val ecrPromptText: TextData<CharSequence>,
) : MobilePaymentsSdkScreen() {
  }

  /**
   * Informs the seller of the status of a payment.
   */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    abstract val title: TextData<CharSequence>
    abstract val subtitle: TextData<CharSequence>
    /**
     * Nullable, so a status screen may carry no Retry.
     */
    abstract val retry: Retry?
  }

}
