package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.util.Secret

/**
 * What the EMV workflow shows at each step; the payment engine turns it into its own rendering
 * and adds the cancel handlers.
 */
sealed class EmvRendering {

  /** Waiting for a card; [restartNfcHandler] starts the contactless reader again. */
  class Starting(onRetryClicked: () -> Unit) : EmvRendering() {
    val restartNfcHandler: () -> Unit = onRetryClicked
  }

  data class Processing(val reason: ProcessingReason) : EmvRendering()

  /**
   * A retryable error: [reason] is the error shown, [canceledReason] the reason reported when the
   * buyer cancels from it, and [retryHandler] tries again.
   */
  class RetryableError(
    val errorReason: RetryableErrorReason,
    reason: CanceledReason,
    onRetryClicked: () -> Unit = {}
  ) : EmvRendering() {
    val canceledReason: CanceledReason = reason
    val retryHandler: () -> Unit = onRetryClicked
    val reason: RetryableErrorReason
      get() = errorReason
  }

  /** The buyer picks one of [options]; [selectionHandler] takes its index. */
  class AccountSelectionInProgress(
    val options: List<AccountType>,
    acceptSelection: (Int) -> Unit
  ) : EmvRendering() {
    val selectionHandler: (Int) -> Unit = acceptSelection
  }

  /** The buyer picks one of the card's applications; [selectionHandler] takes its index. */
  class ApplicationSelectionInProgress(
    val options: List<String>,
    acceptSelection: (Int) -> Unit
  ) : EmvRendering() {
    val selectionHandler: (Int) -> Unit = acceptSelection
  }

  class PinEntryInProgress(
    val cardInfo: CardInfo,
    clearEntryHandler: () -> Unit,
    digitAcceptedHandler: (Secret<Int>) -> Unit,
    pinSubmittedHandler: () -> Unit,
    pinSkippedHandler: () -> Unit,
    skippable: Boolean,
    val finalPinAttempt: Boolean
  ) : EmvRendering() {
    val clearHandler: () -> Unit = clearEntryHandler
    val digitHandler: (Secret<Int>) -> Unit = digitAcceptedHandler
    val submitHandler: () -> Unit = pinSubmittedHandler
    val skipHandler: () -> Unit = pinSkippedHandler
    val canSkipPinEntry: Boolean = skippable
  }

  /** The tap-to-pay animation plays; [onAnimationComplete] is called when it ends. */
  class TapToPayAnimating(handleAnimationResult: () -> Unit) : EmvRendering() {
    val onAnimationComplete: () -> Unit = handleAnimationResult
  }
}
