package com.squareup.userjourney

/**
 * Signal associated with friction, which means it makes a journey slower or harder to progress.
 * This wraps a `String`.
 */
@JvmInline
value class JourneyFriction<JourneyDefinition>(val value: String): JourneySignal<JourneyDefinition>
