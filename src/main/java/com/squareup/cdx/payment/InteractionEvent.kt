package com.squareup.cdx.payment

import com.squareup.cardreaders.Readiness

/**
 * Events that every kind of interaction can publish.
 */
sealed interface InteractionEvent {
  /**
   * The interaction could not go on; the event stream ends after it.
   */
  sealed interface FatalError :
    InteractionEvent,
    PaymentInteractionEvent,
    TmnPaymentInteractionEvent,
    RecordInteractionEvent,
    AppleVasInteractionResult,
    ReadNfcPayloadInteractionResult {

    /**
     * No reader could start the interaction, for [reason].
     */
    data class ErrorStartingInteraction(val reason: Readiness.NotReady) : FatalError

    /**
     * The reader running the interaction went away or stopped being ready, for [reason].
     */
    data class ReaderBecameUnavailable(val reason: Readiness.NotReady) : FatalError
  }
}
