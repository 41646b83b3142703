/*
 * Dagger factory for LoginStatusPlugin. create() wraps three Providers, and each get() resolves
 * them in constructor order and hands the values to newInstance(), which calls the constructor
 * directly.
 */
package com.squareup.datadog.plugin

import com.squareup.rootauthenticator.RootLoginStatusProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class LoginStatusPlugin_Factory(
  private val provider: Provider<RootLoginStatusProvider>,
  private val datadogFunctions: Provider<DatadogFunctions>,
  private val mainDispatcher: Provider<CoroutineContext>,
) : Factory<LoginStatusPlugin> {
  /**
   * Every call resolves the Providers again and builds a new plugin, because this class keeps no
   * instance.
   */
  public override fun `get`(): LoginStatusPlugin = newInstance(
      provider.get(), datadogFunctions.get(), mainDispatcher.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      provider: Provider<RootLoginStatusProvider>,
      datadogFunctions: Provider<DatadogFunctions>,
      mainDispatcher: Provider<CoroutineContext>,
    ): LoginStatusPlugin_Factory = LoginStatusPlugin_Factory(provider, datadogFunctions,
        mainDispatcher)

    // Lets a caller that already holds resolved dependencies build the plugin without going
    // through the Providers.
    @JvmStatic
    public fun newInstance(
      provider: RootLoginStatusProvider,
      datadogFunctions: DatadogFunctions,
      mainDispatcher: CoroutineContext,
    ): LoginStatusPlugin = LoginStatusPlugin(provider, datadogFunctions, mainDispatcher)
  }
}
