package com.squareup.workflow.strictmode

import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/** In release builds a warning is only logged. */
class ReleaseStrictModeWarnings @Inject constructor() : StrictModeWarnings {
  override fun onWarning(warning: StrictModeWarning) {
    logcat(LogPriority.WARN) { "Workflow strict mode: $warning" }
  }
}
