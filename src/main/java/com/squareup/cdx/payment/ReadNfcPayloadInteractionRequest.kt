package com.squareup.cdx.payment

/**
 * Request to read an NFC payload of [payloadType].
 */
data class ReadNfcPayloadInteractionRequest(
  val payloadType: NfcPayloadType
)
