/*
 * Contributes a Dagger module to the AppScope component so that any request for
 * FeatureFlagsPersistence is met with SqlFeatureFlagsPersistence.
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
@InternalBindingMarker(originClass = SqlFeatureFlagsPersistence::class,
    isMultibinding = false, rank = -2147483648)
internal interface SqlFeatureFlagsPersistence_FeatureFlagsPersistence_AppScope_BindingModule_2a524085 {
  /**
   * This is an abstract binding with no body, so the module creates no instance and Dagger itself
   * must be able to build SqlFeatureFlagsPersistence.
   */
  @Binds
  fun bindFeatureFlagsPersistence(real: SqlFeatureFlagsPersistence): FeatureFlagsPersistence
}
