/*
 * Anvil merges this interface into the AppScope component as a Dagger module with a single,
 * non-set @Binds.
 */
package com.squareup.accessibility

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealAccessibilityScrubberSetup] the [AccessibilityScrubberSetup] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealAccessibilityScrubberSetup::class,
  rank = -2147483648,
)
public interface RealAccessibilityScrubberSetup_AccessibilityScrubberSetup_AppScope_BindingModule_9ab2b64e {
  /**
   * RealAccessibilityScrubberSetup is unscoped and holds no state, so each injection gets a new
   * instance that only tags the root view.
   */
  @Binds
  fun bindAccessibilityScrubberSetup(real: RealAccessibilityScrubberSetup): AccessibilityScrubberSetup
}
