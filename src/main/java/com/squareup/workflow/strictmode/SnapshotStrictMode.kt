package com.squareup.workflow.strictmode

/** What happens when a workflow snapshot breaks the snapshot rules. */
interface SnapshotStrictMode
