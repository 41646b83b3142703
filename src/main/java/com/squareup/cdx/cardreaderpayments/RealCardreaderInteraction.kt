package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.coroutines.util.asFlow
import kotlinx.coroutines.flow.Flow

/**
 * What the interaction workflow needs of every running interaction, whatever its kind.
 */
sealed interface RealCardreaderInteraction {
  val cardreaderSelection: CardreaderSelection

  /**
   * The reader the interaction runs on, once known.
   */
  var activeReader: Cardreader?

  /**
   * True when a reader in [interactionReadinessState] can run this interaction.
   */
  fun isReaderReady(interactionReadinessState: InteractionReadiness): Boolean

  /**
   * Publishes an event every kind of interaction shares, such as a fatal error.
   */
  fun publishInteractionEvent(event: InteractionEvent)

  /**
   * The actions the caller sends to this interaction.
   */
  fun actions(): Flow<InteractionActionApi> = when (this) {
    is RealEmvPaymentInteraction -> actions.asFlow()
    is RealRecordInteraction -> actions.asFlow()
    is RealTmnPaymentInteraction -> actions.asFlow()
    is RealAppleVasInteraction -> actions
    is RealReadNfcPayloadInteraction -> actions
  }
}
