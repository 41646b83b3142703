package com.squareup.cdp.internal

import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.common.observability.LogDiagnosticsExtractor

/**
 * What logdriver diagnostics tell about a CDP message: its id, type, name and key.
 */
class CdpMessageDiagnosticsExtractor : LogDiagnosticsExtractor<CdpMessageJson> {
  override fun extract(log: CdpMessageJson): Map<String, String> = mapOf(
    "message_id" to log.messageId,
    "type" to log.type,
    "name" to (log.event ?: log.screenName ?: log.entityType),
    "api_key" to log.apiKey,
  )
}
