package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.AllCardreaders
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts EMV and TMN payment interactions on the connected card readers and reports how ready
 * they are.
 */
interface CardreaderPayments : InteractionLifeCycle {
  @Deprecated("Use the readerReadinessStates StateFlow instead of this Observable.")
  val readerReadiness: Observable<InteractionReadiness>

  val readerReadinessStates: StateFlow<InteractionReadiness>

  /**
   * Swipes from audio-jack and smart readers.
   */
  val swipes: Observable<SwipeEvent>

  fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection = AllCardreaders
  ): EmvPaymentInteraction

  fun startTmnPaymentInteraction(
    tmnPaymentInteraction: TmnPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection = AllCardreaders
  ): TmnPaymentInteraction

  /**
   * Tells the connected smart readers to power up within [timeoutSeconds].
   */
  fun sendReaderPowerupHint(timeoutSeconds: Int)

  /**
   * Which readers an interaction may run on.
   */
  sealed class CardreaderSelection {
    /**
     * Any ready reader.
     */
    data object AllCardreaders : CardreaderSelection()

    /**
     * Only these readers, matched by identifier.
     */
    data class SelectedCardreaders(val cardreaders: Set<Cardreader>) : CardreaderSelection()
  }
}
