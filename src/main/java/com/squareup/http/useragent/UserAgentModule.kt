/*
 * Binds RealUserAgentProvider as the UserAgentProvider and derives the @UserAgent string from it,
 * using the @UserAgentId taken from PosAppIdentifiers.
 */
package com.squareup.http.useragent

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.identifiers.PosAppIdentifiers
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
@Module
interface UserAgentModule {
  @Suppress("unused")
  companion object {
    @Provides
    @UserAgentId
    fun provideUserAgentId(identifiers: PosAppIdentifiers): String {
      return identifiers.userAgentIdentifier
    }

    @Provides
    @SingleIn(AppScope::class)
    fun userAgentProvider(realUserAgentProvider: RealUserAgentProvider): UserAgentProvider {
      return realUserAgentProvider
    }

    /**
     * Because this binding is app-scoped, the user agent is computed once. Later changes to the
     * environment or the bucket bin ID do not reach this string.
     */
    @Provides
    @SingleIn(AppScope::class)
    @UserAgent
    fun provideUserAgent(
      userAgentProvider: UserAgentProvider,
      @UserAgentId userAgentIdentifier: String
    ): String {
      return userAgentProvider.userAgent(userAgentIdentifier)
    }
  }
}
