/*
 * Dagger Factory for the BootstrapScope SuperPosUiFeatureFlagsCache binding; get() calls the
 * static provide method, which calls the module and rejects a null result with the given message.
 */
package com.squareup.superpos.config

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_BootstrapScope_BindingModule_22c1a9b8_ProvideSuperPosUiFeatureFlagsCacheFactory :
    Factory<SuperPosUiFeatureFlagsCache> {
  public override fun `get`(): SuperPosUiFeatureFlagsCache = provideSuperPosUiFeatureFlagsCache()

  /**
   * Returns the object itself, since the factory holds no state and one instance serves all
   * callers.
   */
  @JvmStatic
  public fun create():
      NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_BootstrapScope_BindingModule_22c1a9b8_ProvideSuperPosUiFeatureFlagsCacheFactory
      = this

  @JvmStatic
  public fun provideSuperPosUiFeatureFlagsCache(): SuperPosUiFeatureFlagsCache =
      Preconditions.checkNotNull(NoopSuperPosUiFeatureFlagsCache_SuperPosUiFeatureFlagsCache_BootstrapScope_BindingModule_22c1a9b8.provideSuperPosUiFeatureFlagsCache(),
          "Cannot return null from a non-@Nullable @Provides method")
}
