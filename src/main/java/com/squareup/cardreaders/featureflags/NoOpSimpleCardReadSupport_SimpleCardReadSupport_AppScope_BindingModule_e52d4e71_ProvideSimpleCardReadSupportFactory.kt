/*
 * Factory for the module's provider. Both get() and the static provideSimpleCardReadSupport() end
 * in the module's provide method, and the result is checked for null before it is handed out. The
 * factory is one object, so create() returns that same instance every time.
 */
package com.squareup.cardreaders.featureflags

import dagger.internal.Factory
import dagger.internal.Preconditions

public object NoOpSimpleCardReadSupport_SimpleCardReadSupport_AppScope_BindingModule_e52d4e71_ProvideSimpleCardReadSupportFactory
    :
    Factory<SimpleCardReadSupport> {
  // Delegates to the static method, so both paths share the same null check.
  override fun `get`(): SimpleCardReadSupport {
      return provideSimpleCardReadSupport()
    }

  @JvmStatic
  public fun create():
      NoOpSimpleCardReadSupport_SimpleCardReadSupport_AppScope_BindingModule_e52d4e71_ProvideSimpleCardReadSupportFactory
      =
      NoOpSimpleCardReadSupport_SimpleCardReadSupport_AppScope_BindingModule_e52d4e71_ProvideSimpleCardReadSupportFactory

  @JvmStatic
  public fun provideSimpleCardReadSupport(): SimpleCardReadSupport {
      // checkNotNull throws with this message if the module returns null, because the provide
      // method is not declared nullable.
      return Preconditions.checkNotNull(NoOpSimpleCardReadSupport_SimpleCardReadSupport_AppScope_BindingModule_e52d4e71.provideSimpleCardReadSupport(),
          "Cannot return null from a non-@Nullable @Provides method")
    }
}
