/*
 * Makes FeatureFlaggedStableEventHandlersAvailability the answer to any AppScope request for
 * StableEventHandlersAvailability.
 */
package com.squareup.workflow.availability.stableeventhandlers

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Records the implementing class as the origin, declares this a single binding rather than a
 * multibinding, and sets rank to Int.MIN_VALUE.
 */
@Module
@InternalBindingMarker(
    originClass = FeatureFlaggedStableEventHandlersAvailability::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@ContributesTo(AppScope::class)
public interface FeatureFlaggedStableEventHandlersAvailability_StableEventHandlersAvailability_AppScope_BindingModule_fd83c480 {
  /**
   * Declares the mapping only and has no body; the parameter type is what gets bound to the return
   * type.
   */
  @Binds
  public
      fun bindStableEventHandlersAvailability(real: FeatureFlaggedStableEventHandlersAvailability):
      StableEventHandlersAvailability
}
