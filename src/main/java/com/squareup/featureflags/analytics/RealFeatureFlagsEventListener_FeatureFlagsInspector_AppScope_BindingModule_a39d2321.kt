/*
 * Exposes the app-scoped RealFeatureFlagsEventListener as FeatureFlagsInspector. A debug screen
 * then reads the lastLoginLoad kept by the same instance that receives login-load callbacks.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Used internally by Anvil.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = RealFeatureFlagsEventListener::class,
    isMultibinding = false, rank = -2147483648)
public interface RealFeatureFlagsEventListener_FeatureFlagsInspector_AppScope_BindingModule_a39d2321 {
  @Binds
  public fun bindFeatureFlagsInspector(real: RealFeatureFlagsEventListener): FeatureFlagsInspector
}
