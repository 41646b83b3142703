package com.squareup.cardreaders.logging

import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput.ReaderErrorReceived
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEventApi
import com.squareup.checkoutflow.userjourney.Signal

/** A reader message that made the checkout harder, reported to the checkout's user journey. */
internal data class ReaderMessageSignal(
  override val signalName: String,
  override val type: Signal.Type
) : Signal

/**
 * The loggable metadata of a reader message: what the reader asked of the card, how a payment
 * ended, which error it reported. Other messages carry none (null).
 */
internal fun mapLoggableMetadata(message: ReaderMessage): Map<String, String>? = when (message) {
  is OnCardActionRequired -> mapOf("cardAction" to message.cardAction.name)
  is OnPaymentComplete -> mapOf("result" to message.onPaymentCompleteResult.name)
  is ReaderErrorReceived -> mapOf("error" to message.error.name)
  is OnCardReaderFeatureFailed -> mapOf("error" to message.cardreaderResult.name)
  else -> null
}

internal fun mapLoggableMetadata(event: InteractionEventApi): Map<String, String>? =
  event.mapLoggableMetadata()

internal fun mapLoggableMetadata(action: InteractionActionApi): Map<String, String>? =
  action.mapLoggableMetadata()

/**
 * Friction: the reader asks the buyer to present the card again, another way or another card.
 * Null for every other message.
 */
internal fun maybeFrictionEvent(message: ReaderMessage): Signal? =
  (message as? OnCardActionRequired)?.cardAction
    ?.takeIf { it in RETRY_CARD_ACTIONS }
    ?.let { ReaderMessageSignal("reader_card_action_${it.name}", Signal.Type.FRICTION) }

/**
 * Frustration: the reader reports an error, or a payment on it ends without approval. Null for
 * every other message.
 */
internal fun maybeFrustrationEvent(message: ReaderMessage): Signal? = when (message) {
  is ReaderErrorReceived ->
    ReaderMessageSignal("reader_error_${message.error.name}", Signal.Type.FRUSTRATION)
  is OnCardReaderFeatureFailed ->
    ReaderMessageSignal("reader_feature_failed_${message.cardreaderResult.name}", Signal.Type.FRUSTRATION)
  is OnPaymentComplete -> message.onPaymentCompleteResult.takeIf { it in FAILED_PAYMENTS }
    ?.let { ReaderMessageSignal("reader_payment_${it.name}", Signal.Type.FRUSTRATION) }
  else -> null
}

private val RETRY_CARD_ACTIONS = setOf(
  CardAction.ReinsertCard,
  CardAction.SwipeAgain,
  CardAction.RequestSwipeTechnical,
  CardAction.RequestSwipeScheme,
  CardAction.InsertFromContactless,
  CardAction.ContactlessErrorTryAgain,
  CardAction.ContactlessErrorTryAnotherCard,
  CardAction.ContactlessPresentOnlyOne,
)

private val FAILED_PAYMENTS = setOf(
  OnPaymentCompleteResult.FailureIccDecline,
  OnPaymentCompleteResult.FailureIccReverse,
  OnPaymentCompleteResult.TimedOut,
)
