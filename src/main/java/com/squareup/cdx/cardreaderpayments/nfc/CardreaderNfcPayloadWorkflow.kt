package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.cardreaderpayments.RealReadNfcPayloadInteraction
import com.squareup.workflow1.Workflow

/**
 * Workflow waiting for an NFC payload from a card reader, emitting a
 * [CardreaderNfcPayloadOutput].
 */
interface CardreaderNfcPayloadWorkflow :
  Workflow<Unit, CardreaderNfcPayloadOutput, Unit> {
  /**
   * The reader this workflow serves.
   */
  val identifier: CardreaderIdentifier

  /**
   * Makes one workflow for each reader and interaction pair.
   */
  interface Factory {
    fun create(
      identifier: CardreaderIdentifier,
      interaction: RealReadNfcPayloadInteraction
    ): CardreaderNfcPayloadWorkflow
  }
}
