/*
 * Maps HieroglyphKeyWorkflow to the injected RealHieroglyphKeyWorkflow for components in AppScope,
 * as a single binding of the lowest rank, as noted on the marker.
 */
package com.squareup.posencryption

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated class from Anvil
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealHieroglyphKeyWorkflow::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealHieroglyphKeyWorkflow_HieroglyphKeyWorkflow_AppScope_BindingModule_772112fe {
  /**
   * Dagger supplies the argument itself, so this abstract method is never called directly.
   */
  @Binds
  public fun bindHieroglyphKeyWorkflow(real: RealHieroglyphKeyWorkflow): HieroglyphKeyWorkflow
}
