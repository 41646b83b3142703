package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.CardreaderConnectionId
import io.reactivex.Observable
import io.reactivex.Single

/** Carries messages between the pos and the features of one reader. */
interface SingleCardreaderMessenger {
  /** The reader's outputs, as they come. */
  val responses: Observable<ReaderOutput>

  /** Sends [message] to the reader; its answers come on [responses]. */
  fun send(message: ReaderInput)

  /**
   * Sends [message] once subscribed, and emits the first output that answers it (see
   * [answers]).
   */
  fun submit(message: ReaderInput): Single<ReaderOutput>

  /** The id of the connection this messenger talks to. */
  fun connectionId(): CardreaderConnectionId
}

/**
 * The single-reader view of [messenger]: it keeps the outputs of [cardreaderId] and addresses
 * every message to it.
 */
internal class RealSingleCardreaderMessenger(
  private val messenger: CardreaderMessenger,
  private val cardreaderId: CardreaderConnectionId
) : SingleCardreaderMessenger {
  override val responses: Observable<ReaderOutput> = messenger.responses
    .filter { (id, _) -> id == cardreaderId }
    .map { (_, output) -> output }

  override fun send(message: ReaderInput) {
    messenger.send(cardreaderId, message)
  }

  override fun submit(message: ReaderInput): Single<ReaderOutput> = Single.defer {
    // Subscribes before sending, so an answer given at once on this thread is not missed.
    val answer = responses.filter { it.answers(message) }.replay(1)
    val connection = answer.connect()
    send(message)
    answer.firstOrError().doFinally { connection.dispose() }
  }

  override fun connectionId(): CardreaderConnectionId = cardreaderId

  override fun toString(): String = "SingleCardreaderMessenger($cardreaderId)"
}

/**
 * Whether this output is the answer to [message]: the feature's result that names that very
 * message, the feature-flag result that names the flag asked about, or, for a lifecycle message,
 * the lifecycle output.
 */
fun ReaderOutput.answers(message: ReaderInput): Boolean = when (this) {
  is ReaderOutput.Success -> this.message == message
  is PaymentFeatureOutput.PaymentFeatureResult -> this.message == message
  is SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult -> this.message == message
  is PowerFeatureOutput.PowerFeatureResult -> this.message == message
  is FirmwareUpdateFeatureOutput.FirmwareUpdateResult -> this.message == message
  is SecureSessionFeatureOutput.SecureSessionResult -> this.message == message
  is TransportSecurityFeatureOutput.TransportSecurityResult -> this.message == message
  is SystemFeatureOutput.GetFeatureFlagResult ->
    message is SystemFeatureInput.GetFeatureFlag && message.featureFlag == this.flagId
  is LifecycleOutput -> message is Lifecycle
  else -> false
}
