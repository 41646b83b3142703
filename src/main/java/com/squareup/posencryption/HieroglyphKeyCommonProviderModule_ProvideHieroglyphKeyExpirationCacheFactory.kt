/*
 * Dagger factory for the expiration-cache binding. It holds providers for the file provider and
 * the merchant token, resolves both on each get(), and delegates to the module's provider method.
 * The factory keeps no instance of its own, so each get() builds a new cache. The create and
 * static provide methods are JvmStatic, so Java component code can call them without a companion
 * reference.
 */
package com.squareup.posencryption

import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.posencryption.RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class HieroglyphKeyCommonProviderModule_ProvideHieroglyphKeyExpirationCacheFactory(
  private val globalFileProvider: Provider<GlobalFileProvider>,
  private val merchantId: Provider<String>
) : Factory<HieroglyphKeyExpirationCache> {
  override fun get(): HieroglyphKeyExpirationCache {
    // Both providers are queried on every call, so the values are read fresh each time.
    return provideHieroglyphKeyExpirationCache(globalFileProvider.get(), merchantId.get())
  }

  companion object {
    @JvmStatic
    fun create(
      globalFileProvider: Provider<GlobalFileProvider>,
      merchantId: Provider<String>
    ): HieroglyphKeyCommonProviderModule_ProvideHieroglyphKeyExpirationCacheFactory {
      return HieroglyphKeyCommonProviderModule_ProvideHieroglyphKeyExpirationCacheFactory(
          globalFileProvider,
          merchantId
      )
    }

    @JvmStatic
    fun provideHieroglyphKeyExpirationCache(
      globalFileProvider: GlobalFileProvider, merchantId: String?
    ): HieroglyphKeyExpirationCache {
      // Enforces the non-null return type at runtime. If the module method returns null, this
      // throws a NullPointerException with the message below.
      return Preconditions.checkNotNull(
          HieroglyphKeyCommonProviderModule.provideHieroglyphKeyExpirationCache(
              globalFileProvider,
              merchantId
          ),
          "Cannot return null from a non-@Nullable @Provides method"
      )
    }
  }
}
