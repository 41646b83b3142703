/*
 * Runs a buyer-facing PIN entry dialog as a workflow state machine. The props choose the starting
 * state: final retry, retry or a fresh prompt. Each keypad event moves the state, which tracks
 * only how many digits were entered, and emits a matching output; the digit itself leaves only
 * inside PinDigitEntered. render maps each state to one dialog screen whose text resolves in the
 * buyer's locale. While rendering it runs a worker that keeps that locale current and, when a
 * feature flag is on, a realtime security check worker whose failure locks the keypad until a
 * non-failure result resets the state.
 */
package com.squareup.pinpad.dialog

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.container.toPosLayer
import com.squareup.dagger.ActivityScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import com.squareup.padlock.Padlock.PinPadLeftButtonState.CLEAR
import com.squareup.padlock.Padlock.PinPadLeftButtonState.CLEAR_DISABLED
import com.squareup.padlock.Padlock.PinPadRightButtonState.CHECK_INVALID
import com.squareup.padlock.Padlock.PinPadRightButtonState.CHECK_VALID
import com.squareup.padlock.Padlock.PinPadRightButtonState.SKIP_ENABLED
import com.squareup.pinpad.dialog.PinPadOutput.PinCanceled
import com.squareup.pinpad.dialog.PinPadOutput.PinCleared
import com.squareup.pinpad.dialog.PinPadOutput.PinDigitEntered
import com.squareup.pinpad.dialog.PinPadOutput.PinFocusLost
import com.squareup.pinpad.dialog.PinPadOutput.PinSkipped
import com.squareup.pinpad.dialog.PinPadOutput.PinSubmitted
import com.squareup.pinpad.dialog.PinPadState.AwaitingInput
import com.squareup.pinpad.dialog.PinPadState.FailedRealtimeCheckWarning
import com.squareup.pinpad.dialog.PinPadState.FinalIncorrectAttempt
import com.squareup.pinpad.dialog.PinPadState.IncorrectAttempt
import com.squareup.pinpad.dialog.PinPadState.NotEnoughDigits
import com.squareup.pinpad.dialog.PinPadState.SubmittingInput
import com.squareup.pinpad.dialog.PinStarsState.ShowingError
import com.squareup.pinpad.dialog.PinStarsState.ShowingStars
import com.squareup.pinpad.dialog.rules.RealtimeSecurityCheckResult.Failure
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.text.LocaleTextModel
import com.squareup.thread.IO
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Secret
import com.squareup.util.ToastFactory
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.withPersistence
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.reactive.asFlow
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Shorthand for the action updater that the event helpers below use to read and replace state and
 * to set output.
 */
private typealias Updater = WorkflowAction<PinPadProps, PinPadState, PinPadOutput>.Updater

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = PinPadWorkflow::class
)
class RealPinPadWorkflow @Inject constructor(
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val application: Application,
  private val featureFlagsClient: FeatureFlagsClient,
  private val toastFactory: ToastFactory,
  @IO private val context: CoroutineContext,
  private val metronLogger: MetronLogger
) :
  StatefulWorkflow<PinPadProps, PinPadState, PinPadOutput, Map<PosLayering, LayerRendering>>(),
  PinPadWorkflow {

  /**
   * Created lazily, so it is only built once the feature flag branch in render first asks for it,
   * and the same instance is handed to runningWorker on every later render.
   */
  private val realtimeSecurityCheckWorker by lazy {
    RealtimeSecurityCheckWorker(
      metronLogger, context, RealtimeSecurityCheckRuleProvider(application, featureFlagsClient)
    )
  }

  companion object {
    /**
     * At this many stars the digit keys are disabled, while clear and submit stay usable.
     */
    private const val MAX_PIN_LENGTH = 12
    /**
     * Submitting with fewer stars than this gives NotEnoughDigits and emits no output.
     */
    private const val MIN_PIN_LENGTH = 4
    const val RES_WORKER = "buyer-res-worker"
  }

  override fun initialState(
    props: PinPadProps,
    snapshot: Snapshot?
  ): PinPadState {
    // isFinalRetry is tested before isRetry, so when both are true the final-retry message wins.
    // The snapshot is ignored.
    return when {
      props.isFinalRetry -> FinalIncorrectAttempt(buyerLocaleOverride.buyerLocale)
      props.isRetry -> IncorrectAttempt(buyerLocaleOverride.buyerLocale)
      else -> AwaitingInput(buyerLocaleOverride.buyerLocale, 0)
    }
  }

  /**
   * No state is persisted, so a restarted workflow always begins from initialState and the props.
   */
  override fun snapshotState(state: PinPadState): Snapshot? = null

  override fun render(
    renderProps: PinPadProps,
    renderState: PinPadState,
    context: RenderContext
  ): Map<PosLayering, LayerRendering> {
    // Keep the buyer locale of the state in sync with the locale overrides.
    context.runningWorker(
        buyerLocaleOverride.localeOverrideFactory()
          .toFlowable(BackpressureStrategy.BUFFER)
          .asFlow()
          .asWorker(),
        RES_WORKER
      ) {
        // Every emitted override replaces the state's locale, and the buffered flowable keeps any
        // emissions that arrive between renders.
        action("RealPinPadWorkflow.kt:99") {
          state = state.withBuyerLocale(it.locale)
        }
      }
    // The flag is read again on each render, so the check worker runs only on renders where the
    // latest value is true.
    if (featureFlagsClient.latest(
        RealtimeSecurityCheckOnPinEntry
      ).value
    ) {
      context.runningWorker(realtimeSecurityCheckWorker, "") {
        action("Handle realtime check result") {
          // On failure the buyer gets a long toast and the state becomes
          // FailedRealtimeCheckWarning. That screen disables every button, hides the padlock, and
          // its cancel handler emits PinCanceled without resetting the state.
          if (it is Failure) {
            val errorMessage = application.getString(it.failedRule.errorMessageResId)
            toastFactory.showText(errorMessage, Toast.LENGTH_LONG)
            state = FailedRealtimeCheckWarning(
              state.buyerLocale,
              errorMessageResId = it.failedRule.errorMessageResId
            )
          } else if (state is FailedRealtimeCheckWarning) {
            // A non-failure result clears the warning by recomputing initialState from the props,
            // so the star count restarts at zero. Results that arrive in any other state change
            // nothing.
            state = initialState(props, null)
          }
        }
      }
    }
    // Both incorrect-attempt states show the error row instead of stars. NotEnoughDigits keeps the
    // entered star count and the keypad enabled so the buyer can continue typing.
    return when (renderState) {
      is AwaitingInput -> pinScreen(
        renderProps,
        context,
        ShowingStars(renderState.starCount),
        FixedText(renderProps.cardInfoTitle),
        message = buyerString(renderState, R.string.enter_your_pin),
        errorMessage = null
      )
      is IncorrectAttempt -> pinScreen(
        renderProps,
        context,
        ShowingError,
        FixedText(renderProps.cardInfoTitle),
        message = buyerString(renderState, R.string.enter_your_pin),
        errorMessage = buyerString(renderState, R.string.please_try_again)
      )
      is FinalIncorrectAttempt -> pinScreen(
        renderProps,
        context,
        ShowingError,
        FixedText(renderProps.cardInfoTitle),
        message = buyerString(renderState, R.string.enter_your_pin),
        errorMessage = buyerString(renderState, R.string.emv_pin_final_retry)
      )
      is SubmittingInput -> pinScreen(
        renderProps,
        context,
        ShowingStars(renderState.starCount),
        FixedText(renderProps.cardInfoTitle),
        message = null,
        errorMessage = null,
        allButtonsEnabled = false
      )
      is FailedRealtimeCheckWarning -> pinScreen(
        renderProps,
        context,
        ShowingError,
        FixedText(renderProps.cardInfoTitle),
        message = buyerString(renderState, R.string.enter_your_pin),
        errorMessage = buyerString(renderState, renderState.errorMessageResId),
        allButtonsEnabled = false, isPadlockVisible = false,
        onPinCancelClicked = {
          setOutput(PinCanceled)
        })
      is NotEnoughDigits -> pinScreen(
        renderProps, context, ShowingStars(renderState.starCount),
        FixedText(renderProps.cardInfoTitle), message = null,
        errorMessage = buyerString(renderState, R.string.not_enough_digits)
      )
    }
  }

  private fun pinScreen(
    props: PinPadProps,
    context: RenderContext,
    starInfo: PinStarsState,
    title: TextModel<CharSequence>,
    message: TextModel<CharSequence>?,
    errorMessage: TextModel<CharSequence>?,
    allButtonsEnabled: Boolean = true,
    isPadlockVisible: Boolean = true,
    onPinCancelClicked: (Updater.() -> Unit) = { pinCancelClicked(this) }
  ): Map<PosLayering, LayerRendering> {
    // Example: with 12 stars and allButtonsEnabled true, enabled is false, so the digits lock
    // while clear and the right button stay active.
    val starCount = starInfo.starCount
    // Disable the digit buttons once the PIN reaches the max length, or when the caller asks
    // the keypad to be disabled.
    val enabled = allButtonsEnabled && starCount < MAX_PIN_LENGTH
    val leftButtonState = if (allButtonsEnabled) CLEAR else CLEAR_DISABLED
    // Skip replaces check whenever props.canSkip is true, even after digits are entered. When the
    // keypad is disabled, the right button shows CHECK_INVALID.
    val rightButtonState =
      when {
        allButtonsEnabled && props.canSkip -> SKIP_ENABLED
        allButtonsEnabled -> CHECK_VALID
        else -> CHECK_INVALID
      }
    // Each callback is wrapped in an event handler that runs the helper as an action. The screen
    // is then shown as an overlay on the MARKET_DIALOG layer, with persistence off.
    return PinPadDialogScreen(
      title,
      message,
      errorMessage,
      starInfo,
      enabled,
      isPadlockVisible,
      leftButtonState,
      rightButtonState,
      buyerLocaleOverride.buyerRes,
      pinDigitEntered = context.eventHandler("RealPinPadWorkflow.kt:227") { digit: Secret<Int> ->
        onPinDigitEntered(this, digit)
      },
      pinClearClicked = context.eventHandler("RealPinPadWorkflow.kt:230") { pinClearClicked(this) },
      pinSkipClicked = context.eventHandler("RealPinPadWorkflow.kt:233") { pinSkipClicked(this) },
      pinCancelClicked = context.eventHandler("RealPinPadWorkflow.kt:236") { onPinCancelClicked(this) },
      pinSubmitClicked = context.eventHandler("RealPinPadWorkflow.kt:239") { onSubmit(this) },
      windowFocusLost = context.eventHandler("RealPinPadWorkflow.kt:242") { onWindowFocusLost(this) }
    ).asOverlay()
      .asLayerRendering()
      .toPosLayer(PosLayering.MARKET_DIALOG)
      .withPersistence(false)
  }

  // PinScreenEvents

  private fun onPinDigitEntered(
    updater: Updater,
    digit: Secret<Int>
  ) {
    // The output is set before the state changes. Example: NotEnoughDigits with 3 stars becomes
    // AwaitingInput with 4. A digit typed from an incorrect-attempt, submitting or warning state
    // starts the count again at 1.
    updater.setOutput(PinDigitEntered(digit))
    updater.state = when (val state = updater.state) {
      is AwaitingInput -> state.copy(starCount = state.starCount + 1)
      // Keep counting from the digits already entered.
      is NotEnoughDigits -> AwaitingInput(state.buyerLocale, state.starCount + 1)
      else -> AwaitingInput(state.buyerLocale, 1)
    }
  }

  /**
   * Clear and the default cancel both reset the state to AwaitingInput with zero stars; they
   * differ only in the output they emit.
   */
  private fun pinClearClicked(updater: Updater) {
    updater.state = AwaitingInput(updater.state.buyerLocale, 0)
    updater.setOutput(PinCleared)
  }

  private fun pinSkipClicked(updater: Updater) {
    // Skipping keeps the current star count, and SubmittingInput disables the keypad and
    // suppresses focus-lost output.
    updater.state = SubmittingInput(updater.state.buyerLocale, updater.state.starCount)
    updater.setOutput(PinSkipped)
  }

  private fun pinCancelClicked(updater: Updater) {
    updater.state = AwaitingInput(updater.state.buyerLocale, 0)
    updater.setOutput(PinCanceled)
  }

  private fun onSubmit(updater: Updater) {
    val state = updater.state
    // Example: 3 stars gives NotEnoughDigits(3) with no output, while 4 stars emits PinSubmitted
    // and then SubmittingInput(4). The else branch still reads the old state because the
    // assignment happens only after the if expression is evaluated.
    updater.state =
      if (state.starCount < MIN_PIN_LENGTH) {
        NotEnoughDigits(state.buyerLocale, state.starCount)
      } else {
        updater.setOutput(PinSubmitted)
        SubmittingInput(updater.state.buyerLocale, updater.state.starCount)
      }
  }

  private fun onWindowFocusLost(updater: Updater) {
    // Loss of window focus is reported in every state except SubmittingInput.
    when (updater.state) {
      // No focus-lost output once the PIN has been submitted.
      is SubmittingInput -> {
      }
      else -> updater.setOutput(PinFocusLost)
    }
  }

  /**
   * Pairs the resource id with the state's buyer locale, so the text resolves in the buyer's
   * language when it is rendered.
   */
  private fun buyerString(
    state: PinPadState,
    @StringRes resId: Int
  ): TextModel<CharSequence> = LocaleTextModel(state.buyerLocale, ResourceString(resId))
}
