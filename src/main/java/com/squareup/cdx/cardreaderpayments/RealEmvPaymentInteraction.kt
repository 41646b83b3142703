/*
 * Holds the live state of one EMV payment interaction: its request, the readers allowed to serve
 * it, the reader currently serving it, and two streams. Actions passed to sendAction are logged
 * and pushed into actions, and events passed to publishEvent or publishInteractionEvent are logged
 * and pushed into events, which completes after a terminal event. isReaderReady uses the request
 * kind to decide which readiness flags a reader must report before it can take this interaction.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject

/**
 * This class tracks the data needed to process an active emv payment interaction.
 */
data class RealEmvPaymentInteraction(
  val request: EmvPaymentInteractionRequest,
  override val cardreaderSelection: CardreaderSelection = CardreaderSelection.AllCardreaders,
  private val logger: ReaderActivityLogger
) : RealCardreaderInteraction, EmvPaymentInteraction {
  /**
   * A BehaviorSubject hands a new subscriber the most recent action first, then each later one.
   */
  val actions = BehaviorSubject.create<EmvPaymentInteractionAction>()

  /**
   * The argument to ReplaySubject.create is only an initial capacity hint, so a late subscriber
   * still receives every event published so far, plus completion if a terminal event was sent.
   */
  private val eventsSubject = ReplaySubject.create<PaymentInteractionEvent>(1)

  /**
   * Replays published events to subscribers.
   */
  override val events: ReplaySubject<PaymentInteractionEvent> = eventsSubject

  override var activeReader: Cardreader? = null

  override fun sendAction(action: EmvPaymentInteractionAction) {
    logger.logPaymentInteractionAction(action)
    actions.onNext(action)
  }

  /**
   * Publishes an event; terminal events will result in the [events] Observable
   * completing after publishing.
   */
  fun publishEvent(event: PaymentInteractionEvent) {
    logger.logPaymentInteractionEvent(event)
    eventsSubject.onNext(event)
    // Completing after onNext lets subscribers see the terminal event itself; events published
    // after that are dropped by the completed subject.
    if (event.isTerminal) {
      eventsSubject.onComplete()
    }
  }

  /**
   * This method checks to make sure reader is ready based on transaction type.
   */
  override fun isReaderReady(interactionReadinessState: InteractionReadiness): Boolean {
    // Either a dip-ready or a tap-ready reader is enough for EMV.
    val isReadyForEmv = interactionReadinessState.emvDipReady is Readiness.Ready ||
        interactionReadinessState.emvTapReady is Readiness.Ready
    // A VAS request also needs appleVasReady, so dip Ready with appleVasReady not Ready gives
    // false for VAS but true for the other two kinds.
    return when (request) {
      is EmvPaymentInteractionRequest.PaymentInteraction,
      EmvPaymentInteractionRequest.NameOffDipInteraction -> isReadyForEmv
      is EmvPaymentInteractionRequest.VasPaymentInteraction ->
        isReadyForEmv && interactionReadinessState.appleVasReady is Readiness.Ready
    }
  }

  override fun publishInteractionEvent(event: InteractionEvent) {
    // The cast throws ClassCastException if the event is not a PaymentInteractionEvent.
    publishEvent(event as PaymentInteractionEvent)
  }

  fun hasEventsObserver(): Boolean = eventsSubject.hasObservers()
}
