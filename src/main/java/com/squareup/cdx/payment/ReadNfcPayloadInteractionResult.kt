package com.squareup.cdx.payment

import com.squareup.cardreader.ScrReadCardResult
import java.io.IOException

/**
 * Outcome of reading an NFC payload. Being sealed, it is always Success, Cancelled or a Failure
 * subtype, so a when over it needs no else branch.
 */
sealed interface ReadNfcPayloadInteractionResult : InteractionEventApi {

  /**
   * The [NfcPayload] was read successfully.
   */
  data class Success(val nfcPayload: NfcPayload) : ReadNfcPayloadInteractionResult

  /**
   * The NFC tap was canceled.
   */
  data object Cancelled : ReadNfcPayloadInteractionResult

  /**
   * Failure results for reading the NFC payload.
   */
  sealed interface Failure : ReadNfcPayloadInteractionResult {
    /**
     * A cardreader failure was reported.
     */
    data class CardreaderError(val result: ScrReadCardResult) : Failure

    /**
     * The payload read from the card was not valid.
     */
    data class InvalidPayload(val exception: IOException) : Failure
  }
}
