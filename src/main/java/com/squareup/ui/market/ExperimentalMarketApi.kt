package com.squareup.ui.market

/**
 * Marks API of the design system that may still change; [message] names the work it belongs to.
 */
@RequiresOptIn(
  message = "This API of the design system is experimental and may change without notice.",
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
annotation class ExperimentalMarketApi(val message: String = "")
