package com.squareup.cardreader

import com.squareup.protos.client.bills.CardData.ReaderType

/**
 * A reader as the pos describes it to screens and logs: its kind, how it is connected, its name
 * and, for a Bluetooth reader, its address.
 */
data class CardReaderInfo(
  val readerType: ReaderType,
  val connectionType: ConnectionType,
  val readerName: String? = null,
  val address: String? = null,
) {
  /** How the reader is connected to this device. */
  enum class ConnectionType {
    AUDIO,
    BLUETOOTH,
    USB,
    EMBEDDED,
    INTERNAL,
  }
}
