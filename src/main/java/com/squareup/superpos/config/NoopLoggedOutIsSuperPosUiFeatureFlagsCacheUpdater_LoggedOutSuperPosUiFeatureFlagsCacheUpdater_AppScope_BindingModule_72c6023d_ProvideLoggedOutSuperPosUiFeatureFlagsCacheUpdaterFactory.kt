/*
 * Dagger Factory that yields the LoggedOutSuperPosUiFeatureFlagsCacheUpdater binding from the
 * AppScope binding module. It holds no state: create() returns the object itself, and get() goes
 * through the static provide method, which calls the module.
 */
package com.squareup.superpos.config

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d_ProvideLoggedOutSuperPosUiFeatureFlagsCacheUpdaterFactory :
    Factory<LoggedOutSuperPosUiFeatureFlagsCacheUpdater> {
  public override fun `get`(): LoggedOutSuperPosUiFeatureFlagsCacheUpdater =
      provideLoggedOutSuperPosUiFeatureFlagsCacheUpdater()

  @JvmStatic
  public fun create():
      NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d_ProvideLoggedOutSuperPosUiFeatureFlagsCacheUpdaterFactory
      = this

  /**
   * Throws with the given message if the module returns null; the module returns the no-op object,
   * so this check passes.
   */
  @JvmStatic
  public fun provideLoggedOutSuperPosUiFeatureFlagsCacheUpdater():
      LoggedOutSuperPosUiFeatureFlagsCacheUpdater =
      Preconditions.checkNotNull(NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater_LoggedOutSuperPosUiFeatureFlagsCacheUpdater_AppScope_BindingModule_72c6023d.provideLoggedOutSuperPosUiFeatureFlagsCacheUpdater(),
          "Cannot return null from a non-@Nullable @Provides method")
}
