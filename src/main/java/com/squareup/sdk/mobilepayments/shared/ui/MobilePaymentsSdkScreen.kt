package com.squareup.sdk.mobilepayments.shared.ui

import android.graphics.Bitmap
import com.squareup.CountryCode
import com.squareup.cardreader.TmnBrandId
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.protos.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.TextController
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import shadow.com.squareup.Card

// This file is an excerpt of the MobilePaymentsSdkScreen class. It holds the buyer language
// selector screen and its language entry type; the rest of the class lives in other parts.
// Members used here, declared elsewhere:
//   class Cancel
/**
 * Sealed, so every screen type is known at compile time and a when over it can be exhaustive;
 * isSecure stays false unless a subclass overrides it.
 * Sealed, so a when over screen types can be exhaustive without an else branch, and adding a
 * subtype forces every such when to handle it.
 * Sealed, so a when over these screens can be exhaustive, and adding a subclass forces every such
 * when to handle it.
 * Sealed, so a when over its subclasses needs no else branch, and each new screen type must be
 * handled in those whens.
 * Being sealed, every screen type is declared in this module, so a `when` over the hierarchy can
 * stay exhaustive without an else branch.
 * Sealed, so a `when` over screens is exhaustive, and adding a subclass forces every such `when`
 * to handle it.
 * Sealed, so every `when` over these screens must be exhaustive; adding a subtype makes each such
 * `when` fail to compile until it handles the new screen.
 * Sealed, so a `when` over these screens is exhaustive.
 */
sealed class MobilePaymentsSdkScreen : Screen {
  /**
   * Nullable here, but the two prompt screens narrow it to a non-null Cancel, so only other
   * subclasses can leave it out.
   * Abstract with no default, so every screen must be built with its own cancel event.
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
      val locale: Locale,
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

  /** Displays a status with a glyph. */
  /**
   * Informs the seller of the status of a payment.
   * A screen meant to display status like success, failure, or progress.
   * @property glyph The main visual feedback.
   * @property amount The amount to display.
   * @property inputMethod The input method used for the payment flow currently.
   * @property overridePaymentInfoTitle Whether the payment info title is overridden on this screen.
   * Status screens are nested under their own sealed parent so code can match them as a group.
   * Displays a status to the user of the current payment.
   */
  sealed class StatusScreen : MobilePaymentsSdkScreen() {
    abstract val title: TextData<CharSequence>
    abstract val subtitle: TextData<CharSequence>

    /**
     * Nullable, so a status screen may carry no Retry.
     */
    abstract val retry: Retry?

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
    ) : StatusScreen() {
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

    /** Emoney Status Screen */
    /**
     * Only brandId, retry and cancel have defaults and may be omitted. Here amount is a String,
     * not Money as in the gift card info.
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

      /**
       * Each variant picks its own buyer layout, and every text field defaults to TextData.empty,
       * so a field left out shows as empty text rather than failing. Since the class is sealed,
       * adding a variant makes every exhaustive `when` over it fail to compile until the new case
       * is handled.
       * Contains all the final info to display on the buyer's screen for e-money status validation.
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

  /**
   * Equality of this data class compares getImage by identity, so a freshly created lambda makes
   * two otherwise equal screens unequal.
   */
  data class ScanQrScreen(
    val title: TextData<CharSequence>,
    val getImage: (Int) -> Bitmap,
    val amount: String,
    override val cancel: Cancel
  ) : MobilePaymentsSdkScreen()

  data class ManualEntryScreen(
    val onResult: (Card) -> Unit,
    val amount: String,
    val locale: Locale,
    val creditCardData: CreditCardData,
    override val cancel: Cancel,
    val cardDetailsText: TextData<CharSequence>,
    val chargeButtonText: TextData<CharSequence>,
    val errorText: TextData<CharSequence>,
    val zipCodeText: TextData<CharSequence>,
    val countryCode: CountryCode,
  ) : MobilePaymentsSdkScreen() {
    // Manual card entry is always shown as a secure screen.
    override val isSecure: Boolean = true

    /**
     * Card fields hold TextControllers rather than strings, so the entered text lives in the
     * controllers.
     */
    data class CreditCardData(
      val pan: TextController,
      val expiration: TextController,
      val cvv: TextController,
      val postalCode: TextController
    )
  }

  /**
   * Equality includes the onLocaleSelected lambda, so screens rebuilt with a new lambda instance
   * compare unequal.
   */
  data class BuyerLanguageSelectorScreen(
    val title: TextData<CharSequence>,
    val languages: List<BuyerLanguage>,
    val onLocaleSelected: (Locale) -> Unit,
    override val cancel: Cancel? = null
  ) : MobilePaymentsSdkScreen() {
    /**
     * displayLanguage is stored as given and is not derived from locale.
     */
    data class BuyerLanguage(
      val displayLanguage: String,
      val locale: Locale
    )
  }
}
