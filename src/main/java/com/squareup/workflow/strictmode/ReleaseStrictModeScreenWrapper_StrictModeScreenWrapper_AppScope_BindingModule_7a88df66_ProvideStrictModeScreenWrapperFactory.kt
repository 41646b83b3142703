/*
 * Adapts the module's provider to Dagger's Factory interface: get() calls the static
 * provideStrictModeScreenWrapper(), which asks the module for the wrapper and passes the result
 * through Preconditions.checkNotNull before returning it.
 */
package com.squareup.workflow.strictmode

import dagger.internal.Factory
import dagger.internal.Preconditions

public object ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66_ProvideStrictModeScreenWrapperFactory
    : Factory<StrictModeScreenWrapper> {
  override fun `get`(): StrictModeScreenWrapper = provideStrictModeScreenWrapper()

  // Returns this same object because the factory keeps no state.
  @JvmStatic
  public fun create():
      ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66_ProvideStrictModeScreenWrapperFactory
      = this

  // A null from the module would throw a NullPointerException carrying the given message.
  @JvmStatic
  public fun provideStrictModeScreenWrapper(): StrictModeScreenWrapper =
      Preconditions.checkNotNull(
          ReleaseStrictModeScreenWrapper_StrictModeScreenWrapper_AppScope_BindingModule_7a88df66.provideStrictModeScreenWrapper(),
          "Cannot return null from a non-@Nullable @Provides method"
        )
}
