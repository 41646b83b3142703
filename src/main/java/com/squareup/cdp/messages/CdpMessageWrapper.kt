package com.squareup.cdp.messages

/**
 * A [message] on its way to CDP, tagged with the API key it is sent under.
 */
data class CdpMessageWrapper(
  val apiKey: String,
  val message: CdpMessage
)
