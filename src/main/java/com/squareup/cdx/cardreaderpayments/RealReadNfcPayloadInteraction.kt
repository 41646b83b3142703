package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.ReadNfcPayloadInteraction
import com.squareup.cdx.payment.ReadNfcPayloadInteractionRequest
import com.squareup.cdx.payment.ReadNfcPayloadInteractionResult

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * This class tracks the data needed to process an active ReadNfcPayload interaction.
 */
data class RealReadNfcPayloadInteraction(
  val request: ReadNfcPayloadInteractionRequest,
  override val cardreaderSelection: CardreaderSelection = CardreaderSelection.AllCardreaders,
  private val logger: ReaderActivityLogger
) : RealCardreaderInteraction, ReadNfcPayloadInteraction {
  /**
   * A [MutableSharedFlow] of actions sent to this interaction.
   */
  val actions = MutableSharedFlow<InteractionAction>(
      // Don't replay anything.
      replay = 0,
      // Buffer up to 1 action if the collector is busy
      extraBufferCapacity = 1,
      // Automatically drop old items if the buffer fills.
      onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override var activeReader: Cardreader? = null

  /**
   * ReadNfcPayload interactions always complete with a single result.
   */
  override val result = CompletableDeferred<ReadNfcPayloadInteractionResult>()

  /**
   * This method checks to make sure reader is ready based on transaction type.
   */
  override fun isReaderReady(interactionReadinessState: InteractionReadiness): Boolean {
    // Only NFC payload readiness matters; EMV and other readiness states are ignored.
    return interactionReadinessState.readNfcPayloadReady is Readiness.Ready
  }

  /**
   * Logs the result and completes [result] with it.
   */
  fun publishResult(interactionResult: ReadNfcPayloadInteractionResult) {
    // Logging runs for every call, even a repeated result that will not be delivered.
    logger.logPaymentInteractionEvent(interactionResult)
    // Only the first result completes the deferred; complete returns false and later results are
    // discarded.
    result.complete(interactionResult)
  }

  override fun publishInteractionEvent(event: InteractionEvent) {
    // Throws ClassCastException if the event is not a ReadNfcPayloadInteractionResult.
    publishResult(event as ReadNfcPayloadInteractionResult)
  }

  override fun sendAction(action: InteractionAction) {
    logger.logPaymentInteractionAction(action)
    // Never suspends; the oldest buffered action is dropped when the buffer is full.
    actions.tryEmit(action)
  }
}
