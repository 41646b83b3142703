package com.squareup.cardreaders

import com.squareup.cardreaders.CardreaderSupportType.DEFAULT
import com.squareup.cardreaders.CardreaderSupportType.UNSUPPORTED

/**
 * How far the app supports a kind of reader: fully, for reading NFC data or badges only, or not.
 */
enum class CardreaderSupportType {
  DEFAULT,
  NFC_DATA_READING_ONLY,
  NFC_BADGE_READING_ONLY,
  UNSUPPORTED,
}

/**
 * Which readers this app connects to. The first six name what the app's build asks for (power
 * readers, swipe, one secure element, the R4 and the two Terminal modes); [audio], [ble], [ecr],
 * [usb], [internalSpe] and [remoteSpe] are what [Cardreaders] reads when it starts readers: the
 * audio jack reader follows [swipe] and the internal reader follows [t2]; the remote one, reached
 * over RPC on the payment company's own hardware, is not started unless asked for.
 */
data class SupportedCardreaders(
  val power25: Boolean = false,
  val swipe: Boolean = false,
  val oneSpe: Boolean = false,
  val r4: CardreaderSupportType = UNSUPPORTED,
  val t2: CardreaderSupportType = UNSUPPORTED,
  val t2Tmr: CardreaderSupportType = UNSUPPORTED,
  val audio: Boolean = swipe,
  val ble: Boolean = true,
  val ecr: Boolean = true,
  val usb: CardreaderSupportType = DEFAULT,
  val internalSpe: CardreaderSupportType = t2,
  val remoteSpe: CardreaderSupportType = UNSUPPORTED,
)
/**
 * The identifier of the remote (RPC) reader for how it is supported.
 */
interface CardreaderIdentifierProvider {
  fun getRemoteIdentifier(readerSupportType: CardreaderSupportType): CardreaderIdentifier.RemoteCardreaderIdentifier

  companion object {
    val DEFAULT_RPC_BRAN_IDENTIFIER = CardreaderIdentifier.RemoteCardreaderIdentifier(X2_NAME)

    val NFC_DATA_READER_RPC_BRAN_IDENTIFIER =
      CardreaderIdentifier.RemoteCardreaderIdentifier(X2_NAME, nfcDataReadOnly = true)
  }
}
