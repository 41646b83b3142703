/*
 * Describes how a card's data was captured and packs the encrypted card data into one string for
 * payment creation. Each subclass fixes a card-type key that names the top-level JSON object, an
 * optional source taken from the reader type, and an optional EMV input type. toBase64String
 * combines these with optional PIN, PAN and EBT account data, Base64-encoding each binary field,
 * then Base64-encodes the whole JSON text and prefixes it with "ccet:". One encoder, given at
 * construction, is used for every field.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * The source data to be used in the creation of a payment.
 */
internal sealed class PaymentSource constructor(
  private val base64Encoder: Base64Encoder,
) {
  /**
   * When null, no "source" key is written into the JSON.
   */
  abstract val sourceType: String?
  abstract val cardType: String
  /**
   * When null, no "emv_input_type" key is written.
   */
  abstract val emvInputType: String?

  /**
   * Card read from a reader raw data. This could be card entry, swipe, tap or dip.
   */
  class SwipedCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
    PaymentSource(base64Encoder) {
    // The enum constant's name of the reader type becomes the "source" value.
    override val sourceType: String = readerType.name
    override val cardType = "swiped_card"
    override val emvInputType = null
  }

  /**
   * Card read from a reader raw data. This could be card entry, swipe, tap or dip.
   */
  class ContactCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
    PaymentSource(base64Encoder) {
    override val sourceType:String = readerType.name
    override val cardType = "chip_card"
    override val emvInputType = "CONTACT"
  }

  class ContactlessCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
    PaymentSource(base64Encoder) {
    override val sourceType:String = readerType.name
    override val cardType = "chip_card"
    override val emvInputType = "CONTACTLESS"
  }

  /**
   * Card read from a reader raw data. This could be card entry, swipe, tap or dip.
   */
  class ContactlessEcrCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
    PaymentSource(base64Encoder) {
    override val sourceType: String = readerType.name
    override val cardType = "mcr_card"
    override val emvInputType = "CONTACTLESS"
  }

  /**
   * Card not present scenario where the card details are entered manually.
   */
  class ManualCardEntrySource(base64Encoder: Base64Encoder) : PaymentSource(base64Encoder) {
    /**
     * Keyed entry has no reader, so the JSON carries no "source" key.
     */
    override val sourceType = null
    override val cardType = "keyed_card"
    override val emvInputType = null
  }

  /**
   * Every optional fragment below ends in a comma, and "ciphertext" always comes last without one,
   * so the JSON stays well-formed whichever fragments are empty. Example: ManualCardEntrySource
   * with only readerData gives {"keyed_card":{"ciphertext":"<b64>"}}.
   */
  fun toBase64String(
    readerData: ByteArray,
    pinData: HieroglyphPinData? = null,
    panData: HieroglyphPanData? = null,
    ebtAccountData: EbtAccountType? = null
  ): String {
    // When PAN data is present, the ciphertext is its encrypted PAN block and readerData is not
    // used.
    val encryptedData =
      if (panData !=null) base64Encoder.encode(panData.encryptedPanblock)
      else base64Encoder.encode(readerData)
    val emvInputType = if (emvInputType != null) "\"emv_input_type\":\"${this.emvInputType}\"," else ""
    val source = if (sourceType != null) "\"source\":\"${this.sourceType}\"," else ""
    val pin = if (pinData !=null) "\"pin_data\":\"${base64Encoder.encode(pinData.encryptedPinblock)}\"," else ""
    val encryptedReaderDataIv = if (panData !=null)"\"encrypted_reader_data_iv\":\"${base64Encoder.encode(panData.encryptionIv)}\"," else ""
    val pseudoPanForPinBlock = if (pinData !=null)"\"pseudopan\":\"${base64Encoder.encode(pinData.pseudoPanblock)}\"," else ""
    val pseudoPanForPan = if (panData !=null)"\"pseudopan\":\"${base64Encoder.encode(panData.pseudoPanblock)}\"," else ""
    val hmacPin = if (pinData !=null)"\"hmac_pin\":\"${base64Encoder.encode(pinData.hmacPin)}\"," else ""
    val hmacPan = if (panData !=null)"\"hmac_pan\":\"${base64Encoder.encode(panData.hmacPan)}\"," else ""
    // The sealed ticket and nonce are nullable on PIN data and are encoded only through let.
    val sealedTicketPin = if (pinData !=null)"\"sealed_ticket\":\"${pinData.sealedTicket?.let{base64Encoder.encode(it)}}\"," else ""
    val sealedTicketPan = if (panData !=null)"\"sealed_ticket\":\"${base64Encoder.encode(panData.sealedTicket)}\"," else ""
    val noncePin = if (pinData !=null)"\"nonce\":\"${pinData.nonce?.let{base64Encoder.encode(it)}}\"," else ""
    val noncePan = if (panData !=null)"\"nonce\":\"${base64Encoder.encode(panData.nonce)}\"," else ""
    // The account type is written in its string form, not Base64-encoded.
    val accountType = if (ebtAccountData != null) "\"account_type\":\"${ebtAccountData}\"," else ""

    // The order of the variables here sets the key order in the JSON, and the EBT/PIN group comes
    // before the ECR group.
    val ebtDebitFields = "$accountType$pin$pseudoPanForPinBlock$hmacPin$sealedTicketPin$noncePin"
    val ecrFields = "$pin$encryptedReaderDataIv$pseudoPanForPan$hmacPin$hmacPan$sealedTicketPan$noncePan"
    // Example: ContactCardSource with reader type name R and only readerData encodes
    // {"chip_card":{"source":"R","emv_input_type":"CONTACT","ciphertext":"<b64>"}} as UTF-8 bytes,
    // then Base64, after "ccet:".
    return "ccet:${base64Encoder.encode(
      """{"$cardType":{$source$emvInputType$ebtDebitFields$ecrFields"ciphertext":"$encryptedData"}}""".trimMargin()
        .toByteArray(Charsets.UTF_8)
    )}"
  }

}
