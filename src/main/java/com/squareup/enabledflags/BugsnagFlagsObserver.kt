package com.squareup.enabledflags

import kotlinx.coroutines.flow.Flow

/** A flag's new value, to be attached to crash reports. */
public data class BugsnagFlagUpdate(
  val flagKey: String,
  val valueAsString: String,
)

/** Reports the flag values that crash reports carry. */
public interface BugsnagFlagsObserver {
  /** Each flag value as it changes. */
  public val flagUpdates: Flow<BugsnagFlagUpdate>

  /** The updates not yet attached to a crash report. */
  public fun flushUnreporedFlagUpdates(): List<BugsnagFlagUpdate>
}
