/*
 * Dagger module contributed to AppScope that binds LoggedOutSuperPosUiFeatureFlagsCacheUpdater to
 * the NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater object, whose fetch always returns false.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater::class,
  isMultibinding = false,
  rank = -2147483648,
)
object NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d {
  /**
   * Returns the object itself, so every injection shares one instance.
   */
  @Provides
  fun provideLoggedOutSuperPosUiFeatureFlagsCacheUpdater(): LoggedOutSuperPosUiFeatureFlagsCacheUpdater =
      NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater
}
