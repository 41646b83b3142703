/*
 * Logs any object under a caller-given name for the mobile performance team.
 */
package com.squareup.metron.events

import com.google.gson.Gson
import com.squareup.owners.Team

public data class LogDriverHealthEvent(
  @Transient override val name: String,
  @Transient val event: Any
) : LogEvent.Log(Team.MOBILE_PERFORMANCE) {
  override suspend fun buildAttributes(gson: Gson): Map<String, Any?>? {
    // Attributes come from event's fields rather than this; asJsonObject throws if event doesn't
    // serialize to a JSON object.
    return gson.toJsonTree(event).asJsonObject.asMap()
  }
}
