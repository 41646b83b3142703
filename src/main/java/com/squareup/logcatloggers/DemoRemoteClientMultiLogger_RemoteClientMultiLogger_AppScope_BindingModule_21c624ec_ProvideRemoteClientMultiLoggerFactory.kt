/*
 * Dagger factory that hands out the RemoteClientMultiLogger from the module's provider method,
 * with get and the static provider both going through one null check.
 */
package com.squareup.logcatloggers

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier"])
public object DemoRemoteClientMultiLogger_RemoteClientMultiLogger_AppScope_BindingModule_21c624ec_ProvideRemoteClientMultiLoggerFactory : Factory<RemoteClientMultiLogger> {
  public override fun `get`(): RemoteClientMultiLogger = provideRemoteClientMultiLogger()

  /**
   * The factory holds no state, so create returns the single object itself.
   */
  @JvmStatic
  public fun create(): DemoRemoteClientMultiLogger_RemoteClientMultiLogger_AppScope_BindingModule_21c624ec_ProvideRemoteClientMultiLoggerFactory =
      this

  /**
   * Fails with the given message if the module method ever yields null.
   */
  @JvmStatic
  public fun provideRemoteClientMultiLogger(): RemoteClientMultiLogger =
      Preconditions.checkNotNull(
        DemoRemoteClientMultiLogger_RemoteClientMultiLogger_AppScope_BindingModule_21c624ec.provideRemoteClientMultiLogger(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
