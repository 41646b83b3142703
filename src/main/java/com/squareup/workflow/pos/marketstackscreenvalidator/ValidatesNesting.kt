package com.squareup.workflow.pos.marketstackscreenvalidator

interface ValidatesNesting {
  /** Verifies the view tree contains no unexpected nested MarketStackScreens. */
  fun validate(): ValidationResult

  sealed class ValidationResult {
    data object Valid : ValidationResult()

    /**
     * The hierarchy string is embedded as-is into the interceptor's error message.
     */
    data class Invalid(
      val nestedScreenHierarchyString: String
    ) : ValidationResult()
  }
}
