package com.squareup.uilatency

/**
 * Receives the UI's [InteractionEvent]s.
 */
interface SquareInteractionEventSink {
  fun sendEvent(event: InteractionEvent)
}
