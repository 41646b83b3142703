package com.squareup.cardreader

import javax.inject.Inject

/**
 * The versions of the reader communication protocols this pos speaks, which the server needs to
 * choose firmware a reader can take.
 */
class CardReaderConstants @Inject constructor() {
  fun transportProtocolVersion(): Int = TRANSPORT_PROTOCOL_VERSION

  fun appProtocolVersion(): Int = APP_PROTOCOL_VERSION

  fun epProtocolVersion(): Int = EP_PROTOCOL_VERSION

  companion object {
    const val TRANSPORT_PROTOCOL_VERSION = 1
    const val APP_PROTOCOL_VERSION = 1
    const val EP_PROTOCOL_VERSION = 1
  }
}
