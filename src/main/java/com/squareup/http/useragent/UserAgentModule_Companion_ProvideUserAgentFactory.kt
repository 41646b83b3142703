/*
 * Dagger factory for the @UserAgent string. get() resolves the provider and the identifier from
 * their Providers, delegates to UserAgentModule.provideUserAgent and rejects a null result.
 */
package com.squareup.http.useragent

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class UserAgentModule_Companion_ProvideUserAgentFactory(
  private val userAgentProvider: Provider<UserAgentProvider>,
  private val userAgentIdentifier: Provider<String>,
) : Factory<String> {
  /**
   * This class keeps no result, so each get() reads both Providers and rebuilds the string.
   */
  public override fun `get`(): String = Companion.provideUserAgent(userAgentProvider.get(),
      userAgentIdentifier.get())

  public companion object {
    @JvmStatic
    public fun create(userAgentProvider: Provider<UserAgentProvider>,
        userAgentIdentifier: Provider<String>): UserAgentModule_Companion_ProvideUserAgentFactory =
        UserAgentModule_Companion_ProvideUserAgentFactory(userAgentProvider, userAgentIdentifier)

    // checkNotNull throws a NullPointerException carrying the message when the module method
    // returns null.
    @JvmStatic
    public fun provideUserAgent(userAgentProvider: UserAgentProvider,
        userAgentIdentifier: String): String =
        Preconditions.checkNotNull(UserAgentModule.provideUserAgent(userAgentProvider,
        userAgentIdentifier), "Cannot return null from a non-@Nullable @Provides method")
  }
}
