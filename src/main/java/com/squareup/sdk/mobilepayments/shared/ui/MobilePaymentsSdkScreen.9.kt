package com.squareup.sdk.mobilepayments.shared.ui

import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen

/**
 * Sealed, so every `when` over these screens must be exhaustive; adding a subtype makes each such
 * `when` fail to compile until it handles the new screen.
 */
sealed class MobilePaymentsSdkScreen : Screen {
  /**
   * Abstract with no default, so every screen must be built with its own cancel event.
   */
  abstract val cancel: Cancel

  /**
   * A screen to prompt for and collect a PIN from the buyer.
   *
   * @param [pinDialogScreen] The PIN pad screen to display to the buyer.
   * @param buyerLanguageSelector The [BuyerLanguageSelector] to allow buyers to choose
   * their language.
   * @param cancel A cancel event.
   */
  data class PinEntryScreen(
    val pinDialogScreen: PinPadDialogScreen,
    val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    override val cancel: Cancel
  ) : MobilePaymentsSdkScreen() {
    /**
     * Only PIN entry overrides isSecure to true among these screens.
     */
    override val isSecure: Boolean = true
  }

  /**
   * A generic selection screen that presents a list of options. The onSelected callback
   * receives the index of the selected option.
   */
  data class SelectionScreen(
    val title: TextData<CharSequence>,
    val options: List<TextData<CharSequence>>,
    val onSelected: (index: Int) -> Unit,
    val buyerLanguageSelector: BuyerLanguageSelector = BuyerLanguageSelector(),
    override val cancel: Cancel
  ) : MobilePaymentsSdkScreen()

  /**
   * A screen that shows the tap-to-pay animation; onAnimationComplete is called once the
   * animation has finished.
   */
  data class TapToPayAnimatingScreen(
    val onAnimationComplete: () -> Unit,
    override val cancel: Cancel
  ) : MobilePaymentsSdkScreen()
}
