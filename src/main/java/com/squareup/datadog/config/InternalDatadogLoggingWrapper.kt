package com.squareup.datadog.config

/**
 * Logging wrapper used for internal Datadog logging.
 */
interface InternalDatadogLoggingWrapper {
  /**
   * Priority is an Int level; throwable and attributes may be omitted.
   */
  fun log(
    priority: Int,
    message: String,
    throwable: Throwable? = null,
    attributes: Map<String, Any?> = emptyMap(),
  )
}
