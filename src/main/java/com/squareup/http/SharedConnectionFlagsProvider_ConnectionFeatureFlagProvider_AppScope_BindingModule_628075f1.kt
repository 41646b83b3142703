/*
 * Binds SharedConnectionFlagsProvider as the ConnectionFeatureFlagProvider in the AppScope graph,
 * so any request for the interface receives the scoped provider instance.
 */
package com.squareup.http

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated binding module for [SharedConnectionFlagsProvider]
 *
 * This module is contributed on the following scopes:
 * * [com.squareup.dagger.AppScope]
 */
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SharedConnectionFlagsProvider::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
@Module
public interface SharedConnectionFlagsProvider_ConnectionFeatureFlagProvider_AppScope_BindingModule_628075f1 {
  /**
   * Binds declares an alias only: the graph builds the argument through its injected constructor
   * and returns it as the interface type.
   */
  @Binds
  public fun bindConnectionFeatureFlagProvider(real: SharedConnectionFlagsProvider):
      ConnectionFeatureFlagProvider
}
