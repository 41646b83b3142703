/*
 * Turns the refund engine's state into the SDK's refund screens and passes the engine's results up
 * to the caller. Each render pass runs the refund engine as a child workflow and converts its
 * current rendering into one MobilePaymentsSdkScreen, using the props for locale, totals and card
 * summaries. Every engine output is logged to analytics by its class name and then emitted
 * unchanged. While a PIN is being entered, a PIN pad child workflow is also rendered, and its
 * outputs are routed back to the engine's handlers.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.cardreader.CardInfo
import com.squareup.cardreaders.CardreadersFilters
import com.squareup.container.PosLayering
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.pinpad.dialog.PinPadDialogScreen
import com.squareup.pinpad.dialog.PinPadOutput
import com.squareup.pinpad.dialog.PinPadProps
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngine
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.formattedBrandAndLast4
import com.squareup.sdk.mobilepayments.shared.ui.humanReadableName
import com.squareup.sdk.mobilepayments.shared.ui.localized
import com.squareup.sdk.mobilepayments.shared.ui.toLocalizedAccounts
import com.squareup.textdata.TextData
import com.squareup.textdata.asTextData
import com.squareup.util.nullIfEmpty
import com.squareup.workflow.pos.unwrap
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Holds no state of its own, so every screen is rebuilt from the props and the child renderings on
 * each render pass.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(scope = LoggedInScope::class, boundType = RefundUiWorkflow::class)
class RealRefundUiWorkflow @Inject constructor(
  private val refundEngine: RefundEngine,
  private val pinPadWorkflow: PinPadWorkflow,
  internal val analytics: MobilePaymentsSdkAnalytics
) : RefundUiWorkflow,
  StatelessWorkflow<RefundEngineProperties, RefundEngineOutput, MobilePaymentsSdkScreen>() {

  /**
   * The refund engine receives the same props as this workflow, so the two always see the same
   * refund list and locale.
   */
  override fun render(
    renderProps: RefundEngineProperties,
    context: RenderContext
  ): MobilePaymentsSdkScreen {
    // A fixed key keeps the same engine child instance running across render passes instead of
    // restarting it.
    val refundUiWorkflowRendering = context.renderChild(
      refundEngine,
      renderProps,
      REFUND_UI_WORKFLOW_KEY
    ) { refundEngineOutput ->
      analytics.logEvent(
        RefundUiWorkflowEvent.RefundEngineOutputEvent(refundEngineOutput::class.java.simpleName)
      )
      action("RealRefundUiWorkflow.kt:89") {
        setOutput(refundEngineOutput)
      }
    }

    // The conversion gets the same render context so that the PIN pad child can be rendered in
    // this same pass.
    return refundUiWorkflowRendering.toMobilePaymentsSdkScreen(context, renderProps)
  }


  /**
   * The values shared by several screens are computed first, and the rendering's subtype then
   * picks the screen. Processing, failure and success show the total of all refunds, while most
   * other states show only the current refund's amount.
   */
  private fun RefundEngineRendering.toMobilePaymentsSdkScreen(
    context: RenderContext,
    props: RefundEngineProperties,
  ): MobilePaymentsSdkScreen {
    val locale = props.buyerLocale
    // Sum of all requested refund amounts, shown in the currency of the first refund.
    val totalAmount = props.apiParams.fold(0L) { sum, one -> sum + one.amountMoney.amount }
    // Requires at least one refund in apiParams, since index 0 throws on an empty list, and its
    // currency name must match a CurrencyCode constant or valueOf throws. For example, refunds of
    // 500 and 250 give a total of 750, formatted in the first refund's currency.
    val code = CurrencyCode.valueOf(props.apiParams[0].amountMoney.currencyCode.name)
    val totalAmountFormatted = Money(totalAmount, code).toString()
    // Only refunds that have a brand are listed, and a missing last four becomes an empty string.
    // If no refund has a brand, nullIfEmpty yields null, so later screens fall back to generic
    // text or an empty subtitle.
    val joinedBrandAndLastFour = props.apiParams
      .filter { it.brand != null }
      .nullIfEmpty()
      ?.map { params ->
        formattedBrandAndLast4(params.brand!!, params.lastFourDigits ?: "", locale)
      }
      ?.let { TextData.ListTextModel(models = it) }

    // GenericStatusScreen takes its arguments in this order: title, subtitle, optional retry,
    // optional cancel, glyph and amount text.
    return when (this) {
      is RefundEngineRendering.CollectingRefundData ->
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          TextData.ResourceString(R.string.mpsdk_processing_refund).localized(locale),
          TextData.ResourceString(R.string.mpsdk_collecting_refund).localized(locale),
          null,
          null,
          MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING,
          currentRefund.amountMoney.toString()
        )

      is RefundEngineRendering.ProcessingRefund ->
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          TextData.ResourceString(R.string.mpsdk_processing_refund).localized(locale),
          joinedBrandAndLastFour?.let {
            // The whole joined brand list fills the last_four placeholder, so several refunds
            // appear in one subtitle.
            TextData.PhraseModel(
              R.string.mpsdk_authorizing_with_last_four,
              mapOf("last_four" to it)
            ).localized(locale)
          } ?: TextData.ResourceString(R.string.mpsdk_processing_refund).localized(locale),
          null,
          null,
          MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING,
          totalAmountFormatted
        )

      is RefundEngineRendering.RefundDataCollected ->
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          TextData.ResourceString(R.string.mpsdk_preparing_refund).localized(locale),
          TextData.ResourceString(R.string.mpsdk_refund_data_collected).localized(locale),
          null,
          null,
          MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING,
          currentRefund.amountMoney.toString()
        )

      is RefundEngineRendering.ReadyForSwipe ->
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          TextData.ResourceString(R.string.mpsdk_swipe_prompt).localized(locale),
          TextData.PhraseModel(
            R.string.mpsdk_swipe_attempts,
            mapOf(COUNT_KEY to attempts.toString().asTextData())
          ).localized(locale),
          null,
          MobilePaymentsSdkScreen.Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(locale),
            cancelHandler
          ),
          MobilePaymentsSdkScreen.StatusScreen.Glyph.SWIPE_CARD,
          currentRefund.amountMoney.toString()
        )

      is RefundEngineRendering.StartingCardPresentRefund -> {
        // The reader counts as ready if either dip or tap readiness is ready, and swipe readiness
        // is not checked here.
        val readerReady = CardreadersFilters.isReady(latestReadiness.emvDipReady) ||
          CardreadersFilters.isReady(latestReadiness.emvTapReady)
        // If the reader is ready, the title asks for a tap or insert and the subtitle notes that
        // contactless is on. Otherwise the title reports the disconnect and the subtitle asks to
        // reconnect. Both branches require currentRefund.brand to be non-null, because the !!
        // throws otherwise.
        val (title, subtitle) = if (readerReady) {
          TextData.PhraseModel(
            R.string.mpsdk_tap_or_insert_brand_and_last_four,
            mapOf(
              "brand" to currentRefund.brand!!.humanReadableName(locale).asTextData(),
              "last_four" to currentRefund.lastFourDigits.toString().asTextData()
            )
          ) to TextData.ResourceString(R.string.mpsdk_contactless_is_enabled)
        } else {
          // Here the brand and last four move from the title to the subtitle, and the title
          // becomes the fixed disconnected text.
          TextData.ResourceString(R.string.mpsdk_reader_disconnected) to TextData.PhraseModel(
            R.string.mpsdk_reconnect_reader_to_continue_refund,
            mapOf(
              "brand" to currentRefund.brand!!.humanReadableName(locale).asTextData(),
              "last_four" to currentRefund.lastFourDigits.toString().asTextData()
            )
          )
        }
        // readerReady is also passed to the screen itself, so the screen can tell which of the two
        // states it is showing.
        MobilePaymentsSdkScreen.CardPresentRefundPromptScreen(
          title.localized(locale),
          subtitle.localized(locale),
          TextData.PhraseModel(
            R.string.mpsdk_refund_amount,
            mapOf("amount" to currentRefund.amountMoney.toString().asTextData())
          ),
          readerReady,
          MobilePaymentsSdkScreen.Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(locale),
            cancelHandler
          )
        )
      }

      is RefundEngineRendering.RemoveStaleDipAfterPreviousRefund ->
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          TextData.ResourceString(R.string.mpsdk_please_remove_card).localized(locale),
          formattedBrandAndLast4(previousRefund.brand, previousRefund.lastFourDigits ?: "", locale),
          null,
          null,
          MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED,
          previousRefund.amountMoney.toString()
        )

      is RefundEngineRendering.RefundPinEntryInProgress -> {
        // The card info supplies the PIN pad title, and the engine's rendering supplies the skip
        // permission and the final-attempt flag.
        val pinProps = PinPadProps(CardInfo.toTitle(cardInfo), canSkipPinEntry, finalPinAttempt, false)
        // The PIN pad child is rendered only while this state is current, so it is torn down once
        // the engine moves on.
        val pinPadChildRender = context.renderChild(pinPadWorkflow, pinProps) { pinOutput ->
          analytics.logEvent(
            RefundUiWorkflowEvent.PinPadOutputEvent(pinOutput::class.java.simpleName)
          )
          action("RealRefundUiWorkflow.kt:220") {
            // Each PIN pad output goes to one of the engine's handlers, so the entered digits and
            // submit or clear actions stay owned by the engine.
            when (pinOutput) {
              is PinPadOutput.PinDigitEntered -> digitHandler(pinOutput.digit)
              // Losing focus is handled the same as an explicit cancel, so both end the refund
              // through cancelHandler.
              PinPadOutput.PinCanceled, PinPadOutput.PinFocusLost -> cancelHandler()
              PinPadOutput.PinSubmitted -> submitHandler()
              // A skip output throws IllegalStateException from inside the action.
              PinPadOutput.PinSkipped -> error("Should not be able to skip pin entry")
              PinPadOutput.PinCleared -> clearHandler()
            }
          }
        }
        // Only the MARKET_DIALOG layer of the PIN pad rendering is used. The !! and the cast throw
        // if that layer is absent or holds a different screen type.
        MobilePaymentsSdkScreen.PinEntryScreen(
          pinPadChildRender[PosLayering.MARKET_DIALOG]!!.unwrap() as PinPadDialogScreen,
          cancel = MobilePaymentsSdkScreen.Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(locale),
            cancelHandler
          )
        )
      }

      is RefundEngineRendering.RefundFailed ->
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          TextData.ResourceString(R.string.mpsdk_fatal_error).localized(locale),
          reason.toSubtitle().localized(locale),
          null,
          MobilePaymentsSdkScreen.Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(locale),
            cancelHandler
          ),
          MobilePaymentsSdkScreen.StatusScreen.Glyph.ERROR,
          totalAmountFormatted
        )

      is RefundEngineRendering.FetchingEncryptionKey ->
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          TextData.ResourceString(R.string.mpsdk_ebt_key_fetch).localized(locale),
          TextData.PhraseModel(
            R.string.mpsdk_ebt_key_fetch_attempts,
            mapOf(COUNT_KEY to attempts.toString().asTextData())
          ).localized(locale),
          null,
          MobilePaymentsSdkScreen.Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(locale),
            cancelHandler
          ),
          MobilePaymentsSdkScreen.StatusScreen.Glyph.LOADING,
          currentRefund.amountMoney.toString()
        )

      is RefundEngineRendering.SuccessfulRefund ->
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          TextData.ResourceString(R.string.mpsdk_refund_approved).localized(locale),
          joinedBrandAndLastFour ?: TextData.empty,
          null,
          null,
          MobilePaymentsSdkScreen.StatusScreen.Glyph.APPROVED,
          totalAmountFormatted
        )

      is RefundEngineRendering.RetryableErrorRendering -> {
        // The failure reason supplies the title, an optional subtitle and the glyph. A null
        // subtitle is shown as empty text.
        val (title, subtitle, glyph) = reason.toTitleAndSubtitleAndGlyph()
        MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen(
          title.localized(locale),
          subtitle?.localized(locale) ?: TextData.empty,
          retryHandler?.let {
            // The retry button appears only when the engine provides a retryHandler, so errors
            // that cannot be retried offer only cancel.
            MobilePaymentsSdkScreen.StatusScreen.Retry(
              TextData.ResourceString(R.string.mpsdk_retry_refund).localized(locale),
              it
            )
          },
          MobilePaymentsSdkScreen.Cancel(
            TextData.ResourceString(R.string.mpsdk_cancel_refund).localized(locale),
            cancelHandler
          ),
          glyph,
          currentRefund?.amountMoney?.toString() ?: totalAmountFormatted
        )
      }

      is RefundEngineRendering.ApplicationSelectionInProgress ->
        MobilePaymentsSdkScreen.SelectionScreen(
          TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
          applications.map { it.asTextData() },
          { index -> selectionHandler(index) },
          cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty, cancelHandler)
        )

      is RefundEngineRendering.AccountSelectionInProgress ->
        MobilePaymentsSdkScreen.SelectionScreen(
          TextData.ResourceString(R.string.mpsdk_select_account).localized(locale),
          accounts.toLocalizedAccounts(locale),
          { index -> selectionHandler(index) },
          cancel = MobilePaymentsSdkScreen.Cancel(TextData.empty, cancelHandler)
        )
    }
  }

  companion object {
    /**
     * This is the render key for the engine child, and it must stay stable between passes to keep
     * the same engine instance.
     */
    const val REFUND_UI_WORKFLOW_KEY = "render-refund-ui-workflow"

    /**
     * This is the placeholder name for the attempt count, shared by the swipe-attempts and
     * key-fetch-attempts phrases.
     */
    const val COUNT_KEY = "count"
  }
}
