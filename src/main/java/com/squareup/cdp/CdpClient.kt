package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessage

interface CdpClient {

  fun log(log: CdpMessage)

  /**
   * API key to send the [CdpMessage] to.
   */
  val apiKey: String

  /**
   * Does nothing by default, so clients with nothing buffered need not override it.
   */
  fun flush() {
  }
}
