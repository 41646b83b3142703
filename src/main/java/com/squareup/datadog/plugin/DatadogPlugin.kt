package com.squareup.datadog.plugin

interface DatadogPlugin {
  /** By default every plugin is enabled, you can override this method to disable plugin. */
  fun isEnabled(): Boolean = true

  /**
   * Suspending, so callers must invoke it from a coroutine.
   */
  suspend fun setup()
}
