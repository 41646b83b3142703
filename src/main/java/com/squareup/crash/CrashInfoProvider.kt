package com.squareup.crash

/**
 * What a crash reporter knows about the previous run. The defaults know nothing.
 */
interface CrashInfoProvider {
  /**
   * True when the previous run of the app ended in a crash.
   */
  val didCrashOnLastRun: Boolean
    get() = false
}
