/*
 * Supplies ReleaseSnapshotStrictModeCrash to Dagger: get() and the static newInstance() each build
 * a fresh instance, while create() returns this one stateless factory object.
 */
package com.squareup.workflow.strictmode

import dagger.internal.Factory

public object ReleaseSnapshotStrictModeCrash_Factory : Factory<ReleaseSnapshotStrictModeCrash> {
  override fun `get`(): ReleaseSnapshotStrictModeCrash = newInstance()

  @JvmStatic
  public fun create(): ReleaseSnapshotStrictModeCrash_Factory = this

  @JvmStatic
  public fun newInstance(): ReleaseSnapshotStrictModeCrash = ReleaseSnapshotStrictModeCrash()
}
