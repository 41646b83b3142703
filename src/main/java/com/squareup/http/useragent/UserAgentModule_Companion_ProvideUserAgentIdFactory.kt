/*
 * Dagger factory for the @UserAgentId string. It reads PosAppIdentifiers from its Provider on each
 * get() and returns its userAgentIdentifier through UserAgentModule.provideUserAgentId.
 */
package com.squareup.http.useragent

import com.squareup.identifiers.PosAppIdentifiers
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class UserAgentModule_Companion_ProvideUserAgentIdFactory(
  private val identifiers: Provider<PosAppIdentifiers>,
) : Factory<String> {
  public override fun `get`(): String = Companion.provideUserAgentId(identifiers.get())

  public companion object {
    @JvmStatic
    public fun create(identifiers: Provider<PosAppIdentifiers>):
        UserAgentModule_Companion_ProvideUserAgentIdFactory =
        UserAgentModule_Companion_ProvideUserAgentIdFactory(identifiers)

    // A null from the module method fails with a NullPointerException and this message instead of
    // passing a null String on.
    @JvmStatic
    public fun provideUserAgentId(identifiers: PosAppIdentifiers): String =
        Preconditions.checkNotNull(UserAgentModule.provideUserAgentId(identifiers),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
