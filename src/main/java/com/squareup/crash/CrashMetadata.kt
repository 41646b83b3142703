package com.squareup.crash

/**
 * Metadata attached to a crash report, as key/value pairs grouped in [Tab]s.
 */
interface CrashMetadata {
  /**
   * Sets [key] in [tab] to [value], replacing an earlier value.
   */
  fun set(tab: Tab, key: String, value: String?)

  enum class Tab(val tabName: String) {
    APP("App"),
    USER("User"),
    MISC("Misc"),
    MAIN_THREAD_FRAMES("Main Thread Frames"),
  }

  /**
   * Adds its own metadata to every crash report.
   */
  interface Client {
    fun logCrashMetadata(throwable: Throwable, metadata: CrashMetadata)
  }
}
