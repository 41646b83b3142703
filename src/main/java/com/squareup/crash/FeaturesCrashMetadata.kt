package com.squareup.crash

/**
 * Feature state attached to crash reports.
 */
object FeaturesCrashMetadata {
  /**
   * Supplies feature names and their current values.
   */
  interface Provider {
    fun featuresMetadata(): Map<String, String>
  }
}
