package com.squareup.logdriver.featureflags

import kotlinx.coroutines.flow.StateFlow

/**
 * The flags that size and shape logdriver's storage.
 */
interface LogdriverFeatureFlagsProvider {
  /** Whether logs are held in memory first and only overflow to disk. */
  val logdriverDiskUsageReductionEnabled: StateFlow<Boolean>

  /** The largest size, in bytes, of the on-disk log database. */
  val logdriverDiskStorageSizeBytes: StateFlow<Int>

  /** The largest size, in bytes, of the in-memory log database. */
  val logdriverInMemoryStorageSizeBytes: StateFlow<Int>

  /** The largest size, in bytes, of a single stored log. */
  val logdriverMaxEventSize: StateFlow<Int>

  /** Whether Eventstream 1 view events are logged. */
  val logdriverShouldLogEs1ViewEvents: StateFlow<Boolean>
}
