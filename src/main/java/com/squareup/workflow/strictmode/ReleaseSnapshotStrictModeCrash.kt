package com.squareup.workflow.strictmode

/** In release builds a snapshot violation does not crash the app. */
class ReleaseSnapshotStrictModeCrash : SnapshotStrictMode {
  override val crashOnSnapshotWarning: Boolean = false
}
