/*
 * Binds RealFeatureFlagsPersistenceCleanupTasks as FeatureFlagsPersistenceCleanupTasks in
 * AppScope, so code that removes unneeded stored flag values depends only on the interface.
 */
package com.squareup.featureflags.database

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
@InternalBindingMarker(originClass = RealFeatureFlagsPersistenceCleanupTasks::class,
    isMultibinding = false, rank = -2147483648)
public interface RealFeatureFlagsPersistenceCleanupTasks_FeatureFlagsPersistenceCleanupTasks_AppScope_BindingModule_7dbac130 {
  @Binds
  public fun bindFeatureFlagsPersistenceCleanupTasks(real: RealFeatureFlagsPersistenceCleanupTasks): FeatureFlagsPersistenceCleanupTasks
}
