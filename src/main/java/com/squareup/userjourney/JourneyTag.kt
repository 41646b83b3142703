package com.squareup.userjourney

/** A tag associated with a user journey. */
@JvmInline
value class JourneyTag<JourneyDefinition>(val value: String)
