package com.squareup.workflow.strictmode

import javax.inject.Inject

/** In release builds a snapshot violation does not crash the app. */
class ReleaseSnapshotStrictModeCrash @Inject constructor() : SnapshotStrictMode {
  override val crashOnSnapshotWarning: Boolean = false
}
