/*
 * Builds a CardreaderIdentifier from a CardReaderInfo's reader type, and for R12 also from its
 * connection type, then uses that identifier to find a live Cardreader in the current Cardreaders
 * state. getCardreader depends on getCardReaderIdentifier and returns null whenever no identifier
 * can be built.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.CardReaderInfo.ConnectionType.USB
import com.squareup.protos.client.bills.CardData.ReaderType

/**
 * For use by [CardReaderInfo] java callers. This function allows the conversion
 * of a [CardReaderInfo] to a possibly existing [Cardreader] instance.
 */
fun CardReaderInfo.getCardreader(cardreaders: Cardreaders): Cardreader? {
  val id = getCardReaderIdentifier()
  return if (id != null) {
    // Returns null when the current state holds no reader with this identifier.
    cardreaders.currentCardreadersState.getCardreader(id)
  } else {
    null
  }
}

const val ECR_NAME: String = "Tap to Pay"

fun CardReaderInfo.getCardReaderIdentifier():
    CardreaderIdentifier? {
  val identifier = when (readerType) {
    ReaderType.MCR -> CardreaderIdentifier.EmbeddedCardreaderIdentifier(ECR_NAME)

    ReaderType.T2,
    ReaderType.T3,
    -> CardreaderIdentifier.InternalCardreaderIdentifier.Default(TERMINAL_NAME)

    ReaderType.R6 -> CardreaderIdentifier.AudioCardreaderIdentifier(R6_NAME)
    // A USB R12 needs a reader name, or the result is null. Any other R12 needs an address, but
    // falls back to R12_NAME when the name is missing.
    ReaderType.R12 -> {
      if (connectionType == USB) {
        val name = readerName ?: return null
        CardreaderIdentifier.UsbCardreaderIdentifier.Default(name)
      } else {
        val address = address ?: return null
        val name = readerName ?: R12_NAME
        CardreaderIdentifier.BleCardreaderIdentifier(address, name)
      }
    }

    ReaderType.X2 -> CardreaderIdentifier.RemoteCardreaderIdentifier(X2_NAME)

    // An UNKNOWN reader type is treated as an audio reader named R4_NAME.
    ReaderType.UNKNOWN -> CardreaderIdentifier.AudioCardreaderIdentifier(R4_NAME)

    else -> null
  }

  return identifier
}

const val TERMINAL_NAME = "Square Terminal"
const val R6_NAME = "Chip Reader"
const val R12_NAME = "Square Reader"
const val X2_NAME = "Square Register"
const val R4_NAME = "Headset Reader"
