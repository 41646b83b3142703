package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreader.CardInfo
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.util.Secret

/** What the EBT refund workflow shows at each step. */
sealed class EbtRefundWorkflowRendering {
  /** The PIN encryption key is being fetched; [attempts] failed so far. */
  data class FetchingEbtEncryptionKeyRendering(
    val attempts: Int,
    val cancelHandler: () -> Unit
  ) : EbtRefundWorkflowRendering()

  /** Waiting for the card to be swiped; [attempts] swipes failed so far. */
  data class CollectingSwipeRendering(
    val attempts: Int,
    val cancelHandler: () -> Unit
  ) : EbtRefundWorkflowRendering()

  /** The card holder enters the PIN of the card [cardInfo]. */
  data class EbtRefundPinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean
  ) : EbtRefundWorkflowRendering()

  /** The card and PIN are read. */
  data object EbtRefundDataCollected : EbtRefundWorkflowRendering()

  /** The refund failed for good, for [reason]; only cancel is offered. */
  data class EbtRefundFatalErrorRendering(
    val reason: RefundFatalErrorReason,
    val cancelHandler: () -> Unit
  ) : EbtRefundWorkflowRendering()
}
