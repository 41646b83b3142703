package com.squareup.cardreaders

/**
 * Whether readers reached over TCP (a Bran display, X2) are used.
 */
interface TcpBranFeatureFlag {
  /** Whether the TCP reader path runs now; firmware updates are then skipped for remote readers. */
  val shouldRunTcpBran: Boolean

  /** Whether the feature flag that turns on connecting to the TCP reader is on. */
  fun isFeatureFlagEnabled(): Boolean
}
