/*
 * Contract for reading an NFC payload from card readers, pairing a readiness stream with a start
 * call.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection.AllCardreaders
import kotlinx.coroutines.flow.StateFlow

public interface CardreaderNfcPayload : InteractionLifeCycle {
  public val readNfcPayloadReadiness: StateFlow<Readiness>
  /**
   * Unless a selection is passed, the read targets all card readers; the returned interaction
   * represents it.
   */
  public fun startReadNfcPayload(
    readNfcPayloadRequest: ReadNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderSelection = AllCardreaders
  ): ReadNfcPayloadInteraction
}
