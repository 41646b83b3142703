package com.squareup.metron.events

import com.google.gson.Gson
import com.squareup.owners.Team
import com.squareup.util.Objects

/**
 * Metron logging events are represented as messages.
 * A `name` can be provided; otherwise, a name derived from the class will be used instead.
 *
 * **Team / Ownership**
 * Team names can be specified in the `team` property.
 */
public interface Message {
  /**
   * owner is derived from this unless it is overridden.
   */
  public val team: Team

  /**
   * The team's name to be exported to integrations where fine grain ownership and routing is needed
   */
  public val owner: String
    get() = team.teamName

  /**
   * A user-friendly name describing the event.
   */
  public val name: String
    get() = Objects.getHumanClassName(javaClass)

  /**
   * The class name of the event.
   */
  public val className: String
    get() = this::class.java.simpleName

  /**
   * True if metron should wrap the attributes as [mapOf("square", attributeMap)].
   */
  public val nestAttributesUnderSquareNamespace: Boolean
    get() = true

  /**
   * Build the event properties.
   *
   * If [nestAttributesUnderSquareNamespace] is true
   * the attributes will be wrapped in [mapOf("square", attributes)].
   */
  public suspend fun buildAttributes(gson: Gson): Map<String, Any?>? {
    // Gson reads backing fields only, so getter-only properties such as name and owner are left
    // out, as are transient fields and, by default, null ones. Map values are JsonElements.
    return gson.toJsonTree(this).asJsonObject.asMap()
  }
}
