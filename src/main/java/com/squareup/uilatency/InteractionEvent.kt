package com.squareup.uilatency

/**
 * Something that happened in the UI at [uptimeMillis]: an input, a render, a navigation. The
 * interaction rules pair such events into timed [UserInteraction]s.
 */
data class InteractionEvent(
  val name: String,
  val uptimeMillis: Long,
  val metadata: InteractionMetadata? = null
)
