package com.squareup.uilatency

/**
 * Returned by the interaction rule callback, holding a description of an event as well
 * as any structured metadata associated with this interaction.
 */
data class UserInteraction(
  val description: String,
  val startMetadata: InteractionMetadata? = null,
  val endMetadata: InteractionMetadata? = null
)
