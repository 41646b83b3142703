/*
 * Reports how an NFC payload read ended: a cancel request, or a wrapped
 * ReadNfcPayloadInteractionResult.
 */
package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cdx.payment.ReadNfcPayloadInteractionResult

sealed class CardreaderNfcPayloadOutput {
  data object CancelRequested : CardreaderNfcPayloadOutput()
  data class InteractionResult(val event: ReadNfcPayloadInteractionResult) :
    CardreaderNfcPayloadOutput()
}
