package com.squareup.uilatency

/**
 * Holds additional metadata on a user interaction.
 */

sealed interface InteractionMetadata {
  /**
   * Metadata is either a plain string or a value held as Any.
   */
  data class StringValue(val value: String) : InteractionMetadata
  data class JsonValue(val value: Any) : InteractionMetadata
}
