package com.squareup.workflow.strictmode

/** Takes the strict mode warnings that workflows raise (slow renders, slow snapshots). */
interface StrictModeWarnings {
  fun onWarning(warning: StrictModeWarning)
}
