/*
 * Dagger factory that supplies the UserAgentProvider binding. It fetches RealUserAgentProvider
 * from its Provider and passes it through UserAgentModule.userAgentProvider, which returns the
 * same instance.
 */
package com.squareup.http.useragent

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class UserAgentModule_Companion_UserAgentProviderFactory(
  private val realUserAgentProvider: Provider<RealUserAgentProvider>,
) : Factory<UserAgentProvider> {
  public override fun `get`(): UserAgentProvider =
      Companion.userAgentProvider(realUserAgentProvider.get())

  public companion object {
    // create wraps the Provider without resolving it, so RealUserAgentProvider is resolved only
    // when get() runs.
    @JvmStatic
    public fun create(realUserAgentProvider: Provider<RealUserAgentProvider>):
        UserAgentModule_Companion_UserAgentProviderFactory =
        UserAgentModule_Companion_UserAgentProviderFactory(realUserAgentProvider)

    @JvmStatic
    public fun userAgentProvider(realUserAgentProvider: RealUserAgentProvider):
        UserAgentProvider =
        Preconditions.checkNotNull(UserAgentModule.userAgentProvider(realUserAgentProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
