/*
 * Contributes this module to AppScope so Dagger answers each request for SnapshotStrictMode with a
 * ReleaseSnapshotStrictModeCrash. @Binds has no body because Dagger builds that object itself and
 * hands it out under the interface type.
 */
package com.squareup.workflow.strictmode

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = ReleaseSnapshotStrictModeCrash::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE
)
public interface ReleaseSnapshotStrictModeCrash_SnapshotStrictMode_AppScope_BindingModule_df0aa751 {
  @Binds
  public fun bindSnapshotStrictMode(real: ReleaseSnapshotStrictModeCrash): SnapshotStrictMode
}
