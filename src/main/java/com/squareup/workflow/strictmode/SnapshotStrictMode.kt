package com.squareup.workflow.strictmode

/** What happens when a workflow snapshot breaks the snapshot rules. */
interface SnapshotStrictMode {
  /** Whether a snapshot that breaks the rules (for example one that is too slow) crashes. */
  val crashOnSnapshotWarning: Boolean
}
