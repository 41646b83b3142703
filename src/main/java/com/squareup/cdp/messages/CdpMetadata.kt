package com.squareup.cdp.messages

/**
 * When a CDP message was created, in epoch milliseconds, and optionally in which feature.
 */
data class CdpMetadata(
  val createdAtMillis: Long = System.currentTimeMillis(),
  val feature: String? = null
)
