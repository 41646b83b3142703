package com.squareup.uilatency

/**
 * Represents a user interaction received by [InteractionInfoForwarder]: the [analyticEvent]
 * reported for it, plus optional structured [startMetadata] and [endMetadata].
 */
data class InteractionInfo(
  val analyticEvent: UserInteractionLatencyEvent,
  val startMetadata: InteractionMetadata?,
  val endMetadata: InteractionMetadata?
)
