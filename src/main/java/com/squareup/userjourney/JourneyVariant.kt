package com.squareup.userjourney

/**
 * Variants associated with any user journey, the variants can change depending on the
 * platform the user are using, any A/B test they are in, or any other conditions.
 */
@JvmInline
value class JourneyVariant<JourneyDefinition>(val value: String)
