/*
 * Wraps each outgoing message with this client's API key before handing it to the shared driver,
 * and passes flush straight through to that driver.
 */
package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper

public class RealCdpClient(
  override val apiKey: String,
  private val cdpLogdriver: CdpLogdriver
) : CdpClient {
  override fun log(log: CdpMessage) {
    cdpLogdriver.logMessage(CdpMessageWrapper(apiKey, log))
  }

  override fun flush() {
    cdpLogdriver.flush()
  }
}
