/*
 * Holds the live state of one record interaction: its request, the readers allowed to serve it,
 * the reader currently serving it, and two streams. Actions passed to sendAction are logged and
 * pushed into actions. Events from publishEvent or publishInteractionEvent are logged and replayed
 * through events, which completes after a fatal error, a record error or a success. A reader
 * qualifies only when it reports recordReady as Ready.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.RecordInteraction
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionRequest

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject

data class RealRecordInteraction(
  val request: RecordInteractionRequest,
  override val cardreaderSelection: CardreaderSelection = CardreaderSelection.AllCardreaders,
  private val logger: ReaderActivityLogger
) : RealCardreaderInteraction, RecordInteraction {
  /**
   * Actions sent to this interaction.
   */
  val actions = BehaviorSubject.create<InteractionAction>()

  /**
   * The argument is only a capacity hint, so late subscribers get every event published so far.
   */
  private val eventsSubject = ReplaySubject.create<RecordInteractionEvent>(1)

  /**
   * Published events, exposed only as an [Observable].
   */
  override val events: Observable<RecordInteractionEvent> = eventsSubject

  override var activeReader: Cardreader? = null

  override fun sendAction(action: InteractionAction) {
    logger.logPaymentInteractionAction(action)
    actions.onNext(action)
  }

  /**
   * Publishes an event; fatal errors, record errors and successes will result in the [events]
   * Observable completing after publishing.
   */
  fun publishEvent(event: RecordInteractionEvent) {
    logger.logPaymentInteractionEvent(event)
    eventsSubject.onNext(event)
    // Only these three event kinds end the stream; any other event leaves it open for more.
    if (
      event is InteractionEvent.FatalError ||
      event is RecordInteractionEvent.RecordError ||
      event is RecordInteractionEvent.Success
    ) {
      // Once completed, the subject ignores later events, so nothing can be published after an end
      // event.
      eventsSubject.onComplete()
    }
  }

  override fun isReaderReady(interactionReadinessState: InteractionReadiness): Boolean {
    return interactionReadinessState.recordReady is Readiness.Ready
  }

  override fun publishInteractionEvent(event: InteractionEvent) {
    // The cast throws ClassCastException if the event is not a RecordInteractionEvent.
    publishEvent(event as RecordInteractionEvent)
  }
}
