package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.payment.AppleVasInteraction
import com.squareup.cdx.payment.AppleVasInteractionRequest
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tracks the data needed to process an active Apple VAS interaction.
 */
data class RealAppleVasInteraction(
  val request: AppleVasInteractionRequest,
  override val cardreaderSelection: CardreaderSelection = CardreaderSelection.AllCardreaders,
  private val logger: ReaderActivityLogger
) : RealCardreaderInteraction, AppleVasInteraction {
  /**
   * Actions sent to this interaction; none are replayed, and the oldest is dropped when the one
   * buffered action is not taken yet.
   */
  val actions = MutableSharedFlow<InteractionAction>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override var activeReader: Cardreader? = null

  /**
   * An Apple VAS interaction completes with a single result.
   */
  override val result = CompletableDeferred<AppleVasInteractionResult>()

  override fun isReaderReady(interactionReadinessState: InteractionReadiness): Boolean =
    interactionReadinessState.appleVasReady is Readiness.Ready

  /**
   * Logs the result; only the first one completes [result].
   */
  fun publishResult(interactionResult: AppleVasInteractionResult) {
    logger.logPaymentInteractionEvent(interactionResult)
    result.complete(interactionResult)
  }

  override fun publishInteractionEvent(event: InteractionEvent) {
    publishResult(event as AppleVasInteractionResult)
  }

  override fun sendAction(action: InteractionAction) {
    logger.logPaymentInteractionAction(action)
    actions.tryEmit(action)
  }
}
