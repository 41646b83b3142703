package com.squareup.unifiedeventing

import com.google.gson.Gson
import com.squareup.cdp.Event

/**
 * Writes the properties of an event, its own non-transient fields, as a JSON object.
 */
class UnifiedEventingJsonSerializer(
  private val gson: Gson = Gson()
) {
  fun serialize(event: Event): String = gson.toJson(event)
}
