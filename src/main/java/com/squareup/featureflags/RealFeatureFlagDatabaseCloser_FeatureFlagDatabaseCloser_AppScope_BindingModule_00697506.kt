/*
 * Contributes a Dagger module to AppScope. Injecting FeatureFlagDatabaseCloser then yields
 * RealFeatureFlagDatabaseCloser.
 */
package com.squareup.featureflags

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
@InternalBindingMarker(originClass = RealFeatureFlagDatabaseCloser::class,
    isMultibinding = false, rank = -2147483648)
public interface RealFeatureFlagDatabaseCloser_FeatureFlagDatabaseCloser_AppScope_BindingModule_00697506 {
  /**
   * This is a plain binding, not a set entry, so the AppScope graph may hold only one binding of
   * FeatureFlagDatabaseCloser.
   */
  @Binds
  public fun bindFeatureFlagDatabaseCloser(real: RealFeatureFlagDatabaseCloser): FeatureFlagDatabaseCloser
}
