/*
 * Drives the buyer-facing payment screens from a child payment engine. render reads the engine
 * props from its own state, runs the engine under a fixed key and maps the engine's current
 * rendering to one screen. It stacks the language selector on top when the state asks for it.
 * onPropsChanged keeps the buyer's chosen locale when the parent sends new props. The
 * manualEntryCardData field lives outside the workflow state and is set and cleared by toScreen on
 * every render. During PIN entry a nested pin pad workflow is rendered, and its outputs are turned
 * into calls on the engine's PIN handlers rather than into outputs of this workflow.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import android.graphics.BitmapFactory
import com.squareup.CountryCode
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.TmnBrandId
import com.squareup.container.PosLayering
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.giftcard.GiftCards
import com.squareup.money.MoneyFormatter
import com.squareup.money.MoneyLocaleFormatter
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.PinPadOutput
import com.squareup.pinpad.dialog.PinPadProps
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.qrcodegenerator.QrCodeAppearance
import com.squareup.qrcodegenerator.QrCodeGenerator
import com.squareup.qrcodegenerator.QrCodeProperties
import com.squareup.qrcodegenerator.custom.graphics.logo.SquareLogo
import com.squareup.qrpushpayments.qrcode.BuyerUrl
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.BuyerLanguageProvider
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney
import com.squareup.sdk.mobilepayments.shared.ui.BuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ManualEntryScreen.CreditCardData
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.EmoneyStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Retry
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.sdk.mobilepayments.shared.ui.toBuyerLanguageSelector
import com.squareup.sdk.mobilepayments.shared.ui.toFormattedAmountWithTip
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedAccounts
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedEbtAccounts
import com.squareup.textdata.TextData
import com.squareup.util.bitmap.BitmapConverter
import com.squareup.workflow.pos.unwrap
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.TextController
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Runs the payment engine and shows each of its renderings as a payment screen, in the buyer's
 * locale; the engine's outputs are passed on as they are. The state is a [PaymentUiState] (held as
 * Any, as the language handlers expect): the engine's props, which change when the buyer picks a
 * language, and whether the language selector is shown over the screen.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(scope = LoggedInScope::class, boundType = PaymentUiWorkflow::class)
internal class RealPaymentUiWorkflow @Inject constructor(
  private val paymentEngine: PaymentEngine,
  private val pinPadWorkflow: PinPadWorkflow,
  private val giftCards: GiftCards,
  private val merchantCountry: MerchantCountry,
  private val buyerLanguageProvider: BuyerLanguageProvider,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  internal val analytics: MobilePaymentsSdkAnalytics,
  private val qrCodeGenerator: QrCodeGenerator,
  private val bitmapConverter: BitmapConverter,
) : PaymentUiWorkflow,
  StatefulWorkflow<
    PaymentEngineProperties,
    Any,
    PaymentEngineOutput,
    MarketStackScreen<MobilePaymentsSdkScreen, *>
    >() {

  /** The fields of the card being typed in, while manual entry lasts. */
  private var manualEntryCardData: CreditCardData? = null

  /**
   * The engine starts with the parent's props exactly as given, with the selector hidden. The
   * snapshot is ignored, because snapshotState never saves one.
   */
  override fun initialState(props: PaymentEngineProperties, snapshot: Snapshot?): Any =
    PaymentUiState(engineProps = props, shouldShowBuyerLanguageSelectorModal = false)

  /** New props from the parent replace the engine's, keeping the buyer's chosen locale. */
  override fun onPropsChanged(
    old: PaymentEngineProperties,
    new: PaymentEngineProperties,
    state: Any
  ): Any {
    // Equal props return the very same state object. A locale the buyer picked and the selector's
    // visibility stay as they are.
    if (old == new) return state
    // The cast holds for states built by initialState. A state of any other type would throw
    // ClassCastException here and in render.
    val current = state as PaymentUiState
    // The locale comes from the current state, not from the new props. For example, if the buyer
    // switched to French and the parent then sends props still carrying English, the engine keeps
    // running in French.
    val locale = current.engineProps.buyerLocale
    // The when is used as a value, so it must cover every kind of props. copy belongs to each data
    // class, hence one branch per type.
    val props = when (new) {
      is PaymentEngineProperties.CompletePaymentProperties -> new.copy(buyerLocale = locale)
      is PaymentEngineProperties.CreatePaymentProperties -> new.copy(buyerLocale = locale)
    }
    return current.copy(engineProps = props)
  }

  /**
   * Nothing is saved. A restored workflow starts again from initialState, with the parent's props,
   * and any locale the buyer picked is lost.
   */
  override fun snapshotState(state: Any): Snapshot? = null

  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: Any,
    context: RenderContext
  ): MarketStackScreen<MobilePaymentsSdkScreen, *> {
    // Props are taken from the state and not from renderProps, so the engine and every screen see
    // the buyer's locale rather than the parent's.
    val state = renderState as PaymentUiState
    val props = state.engineProps
    // The constant key keeps the same engine child alive across renders. Each engine output
    // becomes this workflow's output unchanged.
    val engineRendering = context.renderChild(paymentEngine, props, PAYMENT_ENGINE_KEY) { output ->
      action("RealPaymentUiWorkflow: engine output") { setOutput(output) }
    }
    // The body is built on every render. This call also clears or creates manualEntryCardData,
    // depending on which rendering the engine returned.
    val body = engineRendering.toScreen(context, props)
    // At most one overlay is shown: the selector when the flag is set, and none otherwise. The
    // body stays underneath it.
    val overlays: List<MobilePaymentsSdkScreen> = if (state.shouldShowBuyerLanguageSelectorModal) {
      listOf(languageSelectorScreen(context, props.buyerLocale))
    } else {
      emptyList()
    }
    return MarketStackScreen(body, overlays)
  }

  /**
   * The title is localized to the current buyer locale. Picking a language goes through the submit
   * handler, which gets the analytics and the locale override. The cancel button carries empty
   * text and only hides the modal.
   */
  private fun languageSelectorScreen(context: RenderContext, locale: Locale) =
    BuyerLanguageSelectorScreen(
      title = TextData.ResourceString(R.string.mpsdk_select_language).localized(locale),
      languages = buyerLanguageProvider.getBuyerLocales().map {
        // Each locale is named in its own language, for example Locale.FRENCH is listed as
        // "français" whatever the current locale is.
        BuyerLanguageSelectorScreen.BuyerLanguage(it.getDisplayName(it), it)
      },
      onLocaleSelected = context.onBuyerLanguageSelectorSubmit(analytics, buyerLocaleOverride),
      cancel = Cancel(TextData.empty, context.hideBuyerLanguageSelectorModal()),
    )

  /** The selector is offered when the buyer has languages to choose from. */
  private fun languageSelector(context: RenderContext, locale: Locale): BuyerLanguageSelector =
    locale.toBuyerLanguageSelector(
      availableBuyerLocales = buyerLanguageProvider.getBuyerLocales(),
      onLanguageSelectorClick = context.showBuyerLanguageSelectorModal(),
    )

  /**
   * Values shared by every branch are worked out once per render. These are the buyer locale, the
   * amount with tip formatted for that locale, the merchant country (used for card entry and error
   * subtitles), and a local cancel helper that puts the localized cancel-payment label on a
   * handler.
   */
  private fun PaymentEngineRendering.toScreen(
    context: RenderContext,
    props: PaymentEngineProperties,
  ): MobilePaymentsSdkScreen {
    val locale = props.buyerLocale
    // The Provider always returns this render's buyer locale. The amount is formatted anew on each
    // render, so it follows a language change on the next one.
    val amount = props.toFormattedAmountWithTip(MoneyFormatter(Provider { locale }, MoneyLocaleFormatter()))
    val country = merchantCountry.country
    fun cancel(handler: () -> Unit) =
      Cancel(TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale), handler)

    // The card typed in stays while manual entry lasts; any other screen starts the next one anew.
    if (this !is PaymentEngineRendering.ManualEntryInProgress) manualEntryCardData = null

    // There is one branch per rendering kind. Branches using cancelHandler?.let(::cancel) show a
    // cancel button only when the engine supplies a handler, while those calling
    // cancel(cancelHandler) always show one. Manual entry reuses the stored CreditCardData and
    // creates its four empty TextControllers only on the first render.
    return when (this) {
      is PaymentEngineRendering.Starting -> MobilePaymentsSdkScreen.PaymentPromptScreen(
        amount = amount,
        locale = locale,
        promptText = cardEntryMethods.map { it.toPromptText(locale) },
        payAnotherWayButtonTitle =
          TextData.ResourceString(R.string.mpsdk_pay_another_way).localized(locale),
        cardMethodsAvailable = cardEntryMethods.map { it.isNotEmpty() },
        onRestartNfc = restartNfcHandler,
        additionalMethods = paymentMethods.toAdditionalPaymentMethods(),
        buyerLanguageSelector = languageSelector(context, locale),
        cancel = cancel(cancelHandler),
        useEcr = useEcr,
        ecrPromptText = TextData.ResourceString(R.string.mpsdk_swipe_tap_or_insert_to_pay)
          .localized(locale),
      )

      is PaymentEngineRendering.ManualEntryInProgress -> MobilePaymentsSdkScreen.ManualEntryScreen(
        onResult = resultHandler,
        amount = amount,
        locale = locale,
        creditCardData = manualEntryCardData ?: CreditCardData(
          pan = TextController(),
          expiration = TextController(),
          cvv = TextController(),
          postalCode = TextController(),
        ).also { manualEntryCardData = it },
        cancel = cancel(cancelHandler),
        cardDetailsText = TextData.ResourceString(R.string.mpsdk_card).localized(locale),
        chargeButtonText = TextData.FixedText(amount),
        errorText = TextData.ResourceString(R.string.mpsdk_invalid_payment_source_subtitle)
          .localized(locale),
        zipCodeText = TextData.ResourceString(R.string.mpsdk_postal_code).localized(locale),
        countryCode = CountryCode.parseCountryCode(country) ?: CountryCode.US,
      )

      is PaymentEngineRendering.Processing -> {
        // Copying reason into a local value lets the is check below smart-cast it, which a
        // property read may not allow.
        val reason = reason
        // E-money processing gets the brand-titled e-money screen with a loading glyph. Every
        // other reason gets a generic status screen whose texts come from the reason.
        if (reason is ProcessingEmoney) {
          emoneyScreen(reason.brandId, Glyph.LOADING, amount, locale, cancelHandler?.let(::cancel))
        } else {
          // The reason maps to a pair of text resources that are localized below. giftCards is
          // passed in, so the texts can depend on it.
          val (title, subtitle) = reason.toTitleAndSubtitleResource(giftCards, locale)
          GenericStatusScreen(
            title = title.localized(locale),
            subtitle = subtitle.localized(locale),
            cancel = cancelHandler?.let(::cancel),
            glyph = Glyph.LOADING,
            amount = amount,
            buyerLanguageSelector = languageSelector(context, locale),
          )
        }
      }

      is PaymentEngineRendering.FatalError -> GenericStatusScreen(
        title = TextData.ResourceString(R.string.mpsdk_payment_failed).localized(locale),
        subtitle = reason.toSubtitleResource(country).localized(locale),
        cancel = cancel(cancelHandler),
        glyph = Glyph.ERROR,
        amount = amount,
      )

      is PaymentEngineRendering.RetryableError -> GenericStatusScreen(
        title = TextData.ResourceString(R.string.mpsdk_payment_failed).localized(locale),
        subtitle = reason.toSubtitleResource(country).localized(locale),
        retry = Retry(
          TextData.ResourceString(R.string.mpsdk_retry_payment).localized(locale),
          retryHandler
        ),
        cancel = cancel(cancelHandler),
        glyph = Glyph.ERROR,
        amount = amount,
      )

      is EmoneyFatalError -> emoneyScreen(
        brandId, Glyph.ERROR, amount, locale, cancel(cancelHandler),
        seller = EmoneyStatusScreen.SellerScreenInfo.FatalSellerScreenInfo(),
        buyer = EmoneyStatusScreen.BuyerScreenInfo.FatalBuyerScreenInfo(
          buyerTitle = TextData.ResourceString(R.string.mpsdk_payment_failed).localized(locale),
        ),
      )

      is EmoneyRetryableError -> emoneyScreen(
        reason.brandId, Glyph.ERROR, amount, locale, cancelHandler?.let(::cancel),
        retry = Retry(
          TextData.ResourceString(R.string.mpsdk_retry_payment).localized(locale),
          retryHandler
        ),
        seller = EmoneyStatusScreen.SellerScreenInfo.RetryableSellerScreenInfo(
          sellerButtonText = TextData.ResourceString(R.string.mpsdk_retry_payment).localized(locale),
        ),
        buyer = EmoneyStatusScreen.BuyerScreenInfo.RetryableBuyerScreenInfo(
          buyerTitle = TextData.ResourceString(R.string.mpsdk_payment_failed).localized(locale),
        ),
      )

      is Emoney -> {
        // This shadows the rendering's own handler. Only the three ready-for-tap and retap states
        // keep a cancel button, so Emoney.Canceling, for example, gets null and shows none.
        val cancelHandler = when (this) {
          is Emoney.CheckBalanceReadyForTap -> cancelHandler
          is Emoney.CheckBalanceRetap -> cancelHandler
          is Emoney.PaymentReadyForTap -> cancelHandler
          else -> null
        }
        // Canceling and starting show the loading glyph, and every other e-money state asks for a
        // tap.
        val glyph = when (this) {
          is Emoney.Canceling, is Emoney.StartingEmoney -> Glyph.LOADING
          else -> Glyph.TAP_CARD
        }
        emoneyScreen(brandId, glyph, amount, locale, cancelHandler?.let(::cancel))
      }

      is PaymentEngineRendering.Success -> toMobilePaymentsSdkScreen(locale, amount)

      // Canceled is matched as an object, without is. Its screen has no cancel or retry button,
      // only the title, subtitle, error glyph and amount.
      PaymentEngineRendering.Canceled -> GenericStatusScreen(
        title = TextData.ResourceString(R.string.mpsdk_cancel_payment).localized(locale),
        subtitle = TextData.ResourceString(R.string.mpsdk_canceled_message_subtitle)
          .localized(locale),
        glyph = Glyph.ERROR,
        amount = amount,
      )

      is PaymentEngineRendering.AccountSelectionInProgress -> MobilePaymentsSdkScreen.SelectionScreen(
        title = TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
        options = options.toLocalizedAccounts(locale),
        onSelected = selectionHandler,
        buyerLanguageSelector = languageSelector(context, locale),
        cancel = cancel(cancelHandler),
      )

      is PaymentEngineRendering.ApplicationSelectionInProgress -> MobilePaymentsSdkScreen.SelectionScreen(
        title = TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
        options = options.map { TextData.FixedText(it) },
        onSelected = selectionHandler,
        buyerLanguageSelector = languageSelector(context, locale),
        cancel = cancel(cancelHandler),
      )

      is PaymentEngineRendering.EbtAccountTypeEntryInProgress -> MobilePaymentsSdkScreen.SelectionScreen(
        title = TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
        options = ebtAccountType.toLocalizedEbtAccounts(locale),
        onSelected = selectionHandler,
        buyerLanguageSelector = languageSelector(context, locale),
        cancel = cancel(cancelHandler),
      )

      is PaymentEngineRendering.PinEntryInProgress -> {
        // The pin pad title comes from the card info. Whether the PIN may be skipped and whether
        // this is the last attempt come straight from the rendering.
        val pinProps = PinPadProps(CardInfo.toTitle(cardInfo), canSkipPinEntry, finalPinAttempt, false)
        // Each pin pad output runs exactly one engine handler inside an action. None of these
        // outputs sets an output of this workflow.
        val pinPad = context.renderChild(pinPadWorkflow, pinProps) { pinOutput ->
          action("RealPaymentUiWorkflow: pin pad output") {
            when (pinOutput) {
              is PinPadOutput.PinDigitEntered -> digitHandler(pinOutput.digit)
              // Losing focus is handled like an explicit cancel: both call the engine's cancel
              // handler.
              PinPadOutput.PinCanceled, PinPadOutput.PinFocusLost -> cancelHandler()
              PinPadOutput.PinSubmitted -> submitHandler()
              PinPadOutput.PinSkipped -> skipHandler()
              PinPadOutput.PinCleared -> clearHandler()
            }
          }
        }
        // The pin pad renders a layered map. Its MARKET_DIALOG layer is unwrapped and cast to
        // PinPadDialogScreen, and a missing layer or another screen type throws here.
        MobilePaymentsSdkScreen.PinEntryScreen(
          (pinPad[PosLayering.MARKET_DIALOG] as Screen).unwrap() as PinPadDialogScreen,
          buyerLanguageSelector = languageSelector(context, locale),
          cancel = cancel(cancelHandler),
        )
      }

      is PaymentEngineRendering.QrDisplay -> MobilePaymentsSdkScreen.ScanQrScreen(
        title = TextData.ResourceString(R.string.mpsdk_pay_with_qr_code).localized(locale),
        getImage = { logoColor ->
          (buyerUrl as? BuyerUrl.RemoteImage)?.image?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            ?: qrCodeBitmap(buyerUrl.url, logoColor)
        },
        amount = amount,
        cancel = cancel(cancelHandler),
      )

      is PaymentEngineRendering.TapToPayAnimating -> MobilePaymentsSdkScreen.TapToPayAnimatingScreen(
        onAnimationComplete = animationCompleteHandler,
        cancel = cancel(cancelHandler),
      )
    }
  }

  /**
   * The QR code of [url], with the logo in [logoColor] in its middle; a code the server drew is
   * shown as its image instead.
   */
  private fun qrCodeBitmap(url: String, logoColor: Int) = bitmapConverter.fromPixels(
    qrCodeGenerator.generate(
      url,
      QrCodeAppearance.CustomLogoAppearance(QrCodeProperties(QR_CODE_SIZE.toUInt(), SquareLogo(logoColor)))
    ),
    QR_CODE_SIZE,
    QR_CODE_SIZE,
  )

  /** An e-money status: the card brand as title, for the buyer and the seller alike. */
  private fun emoneyScreen(
    brandId: TmnBrandId,
    glyph: Glyph,
    amount: String,
    locale: Locale,
    cancel: Cancel?,
    retry: Retry? = null,
    seller: EmoneyStatusScreen.SellerScreenInfo = EmoneyStatusScreen.SellerScreenInfo.GlyphSellerScreenInfo(),
    buyer: EmoneyStatusScreen.BuyerScreenInfo = EmoneyStatusScreen.BuyerScreenInfo.GlyphBuyerScreenInfo(),
  ): EmoneyStatusScreen {
    // Three brands have their own names. Every other TmnBrandId falls back to the
    // mpsdk_brand_felica string.
    val brandName = when (brandId) {
      TmnBrandId.TMN_BRAND_ID_SUICA -> R.string.mpsdk_emoney_brand_suica
      TmnBrandId.TMN_BRAND_ID_QUICPAY -> R.string.mpsdk_emoney_brand_quicpay
      TmnBrandId.TMN_BRAND_ID_ID -> R.string.mpsdk_emoney_brand_id
      else -> R.string.mpsdk_brand_felica
    }
    // The subtitle is always empty. Seller and buyer info default to the glyph variants unless the
    // caller passes error variants, as the e-money error branches do.
    return EmoneyStatusScreen(
      sellerScreenInfo = seller,
      buyerScreenInfo = buyer,
      brandId = brandId,
      title = TextData.ResourceString(brandName).localized(locale),
      subtitle = TextData.empty,
      retry = retry,
      cancel = cancel,
      glyph = glyph,
      amount = amount,
    )
  }

  companion object {
    /**
     * This key, together with the engine workflow's type, identifies the engine child across
     * renders.
     */
    const val PAYMENT_ENGINE_KEY = "render-payment-engine"
    /**
     * The generator size and both bitmap dimensions come from this value, so every generated code
     * is a 512 by 512 pixel bitmap.
     */
    private const val QR_CODE_SIZE = 512
  }
}
