package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason

/**
 * The states of the EBT refund workflow: the key that encrypts the PIN is fetched, the EBT card
 * is swiped, and the card holder enters the PIN.
 */
sealed class EbtRefundWorkflowState {
  /** Fetching the PIN encryption key; [attempts] failed with a server error so far. */
  data class FetchingEbtEncryptionKey(val attempts: Int = 0) : EbtRefundWorkflowState()

  /** Waiting for the card to be swiped; [attempts] swipes failed so far. */
  data class WaitingForSwipe(val attempts: Int = 0) : EbtRefundWorkflowState()

  /**
   * The card [cardSwiped] was read; the card holder enters the PIN, [pinDigits] so far. The
   * digits are wiped once used.
   */
  class WaitingForPin(
    val cardSwiped: ReadCardOutput.CardSwiped,
    val pinDigits: ByteArray = ByteArray(0)
  ) : EbtRefundWorkflowState() {
    /** Never prints the card or the digits. */
    override fun toString(): String = "WaitingForPin(digits=${pinDigits.size})"
  }

  /** The destination id was output; the workflow is done. */
  data object EbtRefundWorkflowComplete : EbtRefundWorkflowState()

  /** The refund failed for good, for [reason]. */
  data class EbtRefundFatalError(val reason: RefundFatalErrorReason) : EbtRefundWorkflowState()
}
