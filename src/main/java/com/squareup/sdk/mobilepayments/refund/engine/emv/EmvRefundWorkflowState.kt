package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason

/**
 * The states of the EMV refund workflow: it starts an EMV interaction with the connected readers,
 * waits for a ready reader when there is none, and follows the card through the interaction
 * until the refund's destination id is known.
 */
sealed class EmvRefundWorkflowState {
  /** The state's name, for logs; never any card data. */
  fun toLogString(): String = this::class.java.simpleName

  /** The EMV interaction is about to start. */
  data object Initializing : EmvRefundWorkflowState()

  /** No reader can take the card, for [reason]; the interaction starts once one is ready. */
  data class WaitingForReader(
    val reason: WaitingForReaderReason
  ) : EmvRefundWorkflowState() {
    sealed class WaitingForReaderReason {
      /** The readers are not ready, as [notReady] says. */
      data class ReaderNotReady(val notReady: Readiness.NotReady) : WaitingForReaderReason()

      /** The contactless read timed out; a new interaction is started. */
      data object NfcTimedOut : WaitingForReaderReason()

      /** The card of the refund [previousRefundParameters] is still inserted. */
      data class StaleDipFromPreviousRefund(
        val previousRefundParameters: RefundParameters
      ) : WaitingForReaderReason()
    }
  }

  /** An EMV interaction with the readers is under way. */
  sealed class InRefund : EmvRefundWorkflowState() {
    abstract val emvPaymentInteraction: EmvPaymentInteraction

    /** Waiting for the card to be inserted or tapped. */
    data class WaitingForDipOrTap(
      override val emvPaymentInteraction: EmvPaymentInteraction
    ) : InRefund()

    /** The reader asks the card holder to do [readerError]. */
    data class WaitingForCardAction(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val readerError: RetryableReaderErrorReason
    ) : InRefund()

    /**
     * The card number of [emvAuthRequest] is being encrypted by the reader; [pinRequired] when a
     * PIN must follow.
     */
    data class WaitingForEncryptedEcrPan(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest
    ) : InRefund()

    /** The card is being read and authorized by the reader. */
    data class AuthorizingWithChipCard(
      override val emvPaymentInteraction: EmvPaymentInteraction
    ) : InRefund()

    /** The card holder picks one of the card's [applications]. */
    data class ApplicationSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val applications: List<EmvApplication>
    ) : InRefund()

    /** The card holder picks one of the card's [accounts]. */
    data class AccountSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val accounts: List<PaymentAccountType>
    ) : InRefund()

    /** The card holder enters the PIN of the card [cardDescription]. */
    data class PinEntry(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean
    ) : InRefund()

    /** The card is read: the refund goes to [destinationId] once the card approves. */
    data class Finishing(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val destinationId: String
    ) : InRefund()
  }
}
