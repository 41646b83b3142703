package com.squareup.ui.internal.annotations

/** Marks API of the design system that is meant for its own modules only. */
@RequiresOptIn(
  message = "This API is internal to the design system and may change without notice.",
  level = RequiresOptIn.Level.WARNING
)
@Retention(AnnotationRetention.BINARY)
@Target(
  AnnotationTarget.CLASS,
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY,
  AnnotationTarget.CONSTRUCTOR,
  AnnotationTarget.TYPEALIAS
)
annotation class InternalMarketApi
