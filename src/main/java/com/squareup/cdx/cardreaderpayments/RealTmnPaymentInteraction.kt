/*
 * Connects a TMN payment interaction's caller with the reader layer. Callers send actions through
 * sendAction, which logs each one and pushes it onto the actions subject. The reader side reports
 * back through publishEvent or publishInteractionEvent, which log each event and emit it on events
 * until a terminal result completes the stream.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import logcat.LogPriority
import logcat.logcat

/**
 * Only request, cardreaderSelection and logger come from the constructor, so equality, hashCode
 * and copy ignore activeReader.
 */
data class RealTmnPaymentInteraction(
  val request: TmnPaymentInteractionRequest,
  override val cardreaderSelection: CardreaderPayments.CardreaderSelection =
    CardreaderPayments.CardreaderSelection.AllCardreaders,
  private val logger: ReaderActivityLogger
) : TmnPaymentInteraction, RealCardreaderInteraction {

  /**
   * Starts as null and is set from outside.
   */
  override var activeReader: Cardreader? = null

  /**
   * A PublishSubject keeps no history, so subscribers only receive actions sent after they
   * subscribe.
   */
  val actions: PublishSubject<TmnPaymentInteractionAction> =
    PublishSubject.create<TmnPaymentInteractionAction>()

  private val eventsSubject: PublishSubject<TmnPaymentInteractionEvent> =
    PublishSubject.create<TmnPaymentInteractionEvent>()

  /**
   * Typed as Observable so outside code sees only the read side of the subject.
   */
  override val events: Observable<TmnPaymentInteractionEvent>
    get() = eventsSubject

  override fun isReaderReady(interactionReadinessState: InteractionReadiness): Boolean {
    // Only tmnTapReady decides readiness. Any other field of the readiness state is ignored.
    return interactionReadinessState.tmnTapReady is Readiness.Ready
  }

  fun publishEvent(event: TmnPaymentInteractionEvent) {
    logcat(LogPriority.INFO) { "published tmn event: $event" }
    logger.logPaymentInteractionEvent(event)
    // Logging runs before emitting, so an event that arrives after completion is still logged but
    // never delivered.
    eventsSubject.onNext(event)
    // A terminal result ends the event stream.
    if (event.isTerminalResult()) {
      eventsSubject.onComplete()
    }
  }

  override fun sendAction(action: TmnPaymentInteractionAction) {
    logger.logPaymentInteractionAction(action)
    actions.onNext(action)
  }

  override fun publishInteractionEvent(event: InteractionEvent) {
    // The cast throws ClassCastException for any event that is not a TmnPaymentInteractionEvent.
    return publishEvent(event as TmnPaymentInteractionEvent)
  }
}
