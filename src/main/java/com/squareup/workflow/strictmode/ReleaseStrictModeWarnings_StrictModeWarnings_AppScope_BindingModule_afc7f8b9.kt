/*
 * Contributes a Dagger module to AppScope so that code asking for StrictModeWarnings receives
 * ReleaseStrictModeWarnings, which only logs each warning at WARN priority.
 */
package com.squareup.workflow.strictmode

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds ReleaseStrictModeWarnings as StrictModeWarnings in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = ReleaseStrictModeWarnings::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface ReleaseStrictModeWarnings_StrictModeWarnings_AppScope_BindingModule_afc7f8b9 {
  /**
   * ReleaseStrictModeWarnings has an injected constructor with no arguments, so Dagger can build
   * the parameter with no other bindings.
   */
  @Binds
  public fun bindStrictModeWarnings(real: ReleaseStrictModeWarnings): StrictModeWarnings
}
