package com.squareup.crash

/**
 * Reports crashes and non-fatal problems to a crash reporting service.
 */
interface CrashReporter {
  /**
   * Reports [throwable] as a non-fatal problem.
   */
  fun warningThrowable(throwable: Throwable)

  /**
   * Attaches [userIdentifier] to the reports that follow; null clears it.
   */
  fun setUserIdentifier(userIdentifier: String?)
}
