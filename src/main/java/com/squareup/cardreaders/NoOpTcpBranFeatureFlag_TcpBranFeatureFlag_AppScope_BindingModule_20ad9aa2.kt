/*
 * Adds the no-op TCP flag to the app graph, so any code that injects the flag interface is handed
 * NoOpTcpBranFeatureFlag.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Marks this as one binding, not a multibinding, at rank Int.MIN_VALUE, the lowest rank an Int can
 * hold.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoOpTcpBranFeatureFlag::class,
  rank = Int.MIN_VALUE,
)
/**
 * Contributing to AppScope places this module in the app-scoped graph.
 */
@ContributesTo(AppScope::class)
public interface NoOpTcpBranFeatureFlag_TcpBranFeatureFlag_AppScope_BindingModule_20ad9aa2 {
  /**
   * Requests for TcpBranFeatureFlag resolve to NoOpTcpBranFeatureFlag.
   */
  @Binds
  public fun bindTcpBranFeatureFlag(real: NoOpTcpBranFeatureFlag): TcpBranFeatureFlag
}
