package com.squareup.cdp.internal.json

import com.squareup.moshi.Json
import java.util.Date

/**
 * A CDP message as it is stored and uploaded. [type] is one of track, screen, identify or group;
 * [context] holds the environment, subject, app, device and session it was sent in.
 */
data class CdpMessageJson(
  @Json(name = "message_id") val messageId: String,
  @Json(name = "trace_id") val traceId: String,
  @Json(name = "api_key") val apiKey: String,
  val type: String,
  @Json(name = "entity_type") val entityType: String,
  @Json(name = "entity_id") val entityId: String?,
  val event: String? = null,
  @Json(name = "screen_name") val screenName: String? = null,
  @Json(name = "group_entity_type") val groupEntityType: String? = null,
  @Json(name = "group_entity_id") val groupEntityId: String? = null,
  val properties: Map<String, Any>? = null,
  val traits: Map<String, Any>? = null,
  val timestamp: Date,
  @Json(name = "uptime_ms") val uptimeMillis: Long,
  val context: Map<String, Any?> = emptyMap()
)
