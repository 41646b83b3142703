package com.squareup.userjourney

/**
 * Signal associated with frustration, which means it prevents a user from completing a journey
 * as expected. This wraps a `String`.
 */
@JvmInline
value class JourneyFrustration<JourneyDefinition>(val value: String): JourneySignal<JourneyDefinition>
