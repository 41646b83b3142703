/*
 * For AppScope injections of StrictModeRelaxer, Dagger builds a ReleaseStrictModeRelaxer. It
 * declares no members and no scope, so each injection gets a new, empty instance.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds ReleaseStrictModeRelaxer as StrictModeRelaxer in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = ReleaseStrictModeRelaxer::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface ReleaseStrictModeRelaxer_StrictModeRelaxer_AppScope_BindingModule_344f5e66 {
  @Binds
  public fun bindStrictModeRelaxer(real: ReleaseStrictModeRelaxer): StrictModeRelaxer
}
