package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.CardInfo
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.util.Secret

/**
 * What the refund engine shows at each step. The UI workflow turns each one into a screen; the
 * handlers are the user's answers.
 */
sealed class RefundEngineRendering {
  /** The card of [currentRefund] is being read. */
  data class CollectingRefundData(
    val currentRefund: RefundParameters
  ) : RefundEngineRendering()

  /** The refunds are with the server. */
  data object ProcessingRefund : RefundEngineRendering()

  /** The card data of [currentRefund] is collected; the refund is being prepared. */
  data class RefundDataCollected(
    val currentRefund: RefundParameters
  ) : RefundEngineRendering()

  /** Waiting for the EBT card of [currentRefund] to be swiped; [attempts] failed so far. */
  data class ReadyForSwipe(
    val attempts: Int,
    val currentRefund: RefundParameters,
    val cancelHandler: () -> Unit
  ) : RefundEngineRendering()

  /**
   * Waiting for the card of [currentRefund] to be inserted or tapped, given how ready the readers
   * are.
   */
  data class StartingCardPresentRefund(
    val currentRefund: RefundParameters,
    val cancelHandler: () -> Unit,
    val cardReaderPaymentReadiness: InteractionReadiness
  ) : RefundEngineRendering() {
    /** The readiness of the readers when this was rendered. */
    val latestReadiness: InteractionReadiness
      get() = cardReaderPaymentReadiness
  }

  /** The card of the earlier refund [previousRefund] is still inserted and must be removed. */
  data class RemoveStaleDipAfterPreviousRefund(
    val previousRefund: RefundParameters,
    val cancelHandler: () -> Unit
  ) : RefundEngineRendering()

  /** The card holder enters the PIN of the card described by [cardInfo]. */
  data class RefundPinEntryInProgress(
    val cardInfo: CardInfo,
    val onCancel: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Secret<Int>) -> Unit,
    val pinSubmittedHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean
  ) : RefundEngineRendering() {
    val cancelHandler: () -> Unit
      get() = onCancel

    val submitHandler: () -> Unit
      get() = pinSubmittedHandler
  }

  /** The refund failed for good; only cancel is offered. */
  data class RefundFailed(
    val reason: RefundFatalErrorReason,
    val cancelHandler: () -> Unit
  ) : RefundEngineRendering()

  /** The key that encrypts the EBT PIN is being fetched; [attempts] failed so far. */
  data class FetchingEncryptionKey(
    val attempts: Int,
    val currentRefund: RefundParameters,
    val cancelHandler: () -> Unit
  ) : RefundEngineRendering()

  /** Every refund was made; keyed by payment id. */
  data class SuccessfulRefund(
    val refunds: Map<String, PaymentRefund>
  ) : RefundEngineRendering()

  /**
   * The refund stopped for [reason] and can go on: with [retryHandler] when there is one, or by
   * doing what the reader asks. [currentRefund] is null when the error concerns all refunds.
   */
  data class RetryableErrorRendering(
    val currentRefund: RefundParameters?,
    val reason: RefundRetryableErrorReason,
    val cancelHandler: () -> Unit,
    val retryHandler: (() -> Unit)? = null
  ) : RefundEngineRendering()

  /** The card holder picks one of the card's [applications], by index. */
  data class ApplicationSelectionInProgress(
    val applications: List<String>,
    val onCancel: () -> Unit,
    val onApplicationSelected: (Int) -> Unit
  ) : RefundEngineRendering() {
    val cancelHandler: () -> Unit
      get() = onCancel

    val selectionHandler: (Int) -> Unit
      get() = onApplicationSelected
  }

  /** The card holder picks one of the card's [accounts], by index. */
  data class AccountSelectionInProgress(
    val accounts: List<AccountType>,
    val onCancel: () -> Unit,
    val onAccountSelected: (Int) -> Unit
  ) : RefundEngineRendering() {
    val cancelHandler: () -> Unit
      get() = onCancel

    val selectionHandler: (Int) -> Unit
      get() = onAccountSelected
  }
}
