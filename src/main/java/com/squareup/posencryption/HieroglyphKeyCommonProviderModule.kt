/*
 * Dagger bindings for the Hieroglyph key machinery. They provide a HieroglyphService made by the
 * authenticated ServiceCreator, fresh test-wrapper objects for key pair generation and key
 * parameter specs, and an app-scoped expiration cache keyed to the global file provider and an
 * optional merchant token. The service and wrapper bindings are unscoped, so each injection gets a
 * new instance, and only the cache is shared. Bindings marked RequiresApi(P) may only be requested
 * on Android P or later.
 */
package com.squareup.posencryption

import android.os.Build.VERSION_CODES.P
import androidx.annotation.RequiresApi
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.posencryption.RealHieroglyphKeyProvider.HieroglyphKeyExpirationCache
import com.squareup.posencryption.RealHieroglyphKeyProvider.KeyGenAlgorithmParameterSpecTestWrapper
import com.squareup.posencryption.RealHieroglyphKeyProvider.KeyPairGeneratorTestWrapper
import com.squareup.posencryption.RealHieroglyphKeyProvider.WrappedKeyAlgorithmParameterSpecTestWrapper
import com.squareup.user.MaybeMerchantToken
import dagger.Module
import dagger.Provides

@Module
object HieroglyphKeyCommonProviderModule {
  @Provides
  fun provideHieroglyphService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): HieroglyphService {
    // Retrofit builds the service implementation from the interface through the authenticated
    // creator, so its calls carry that creator's authentication.
    return serviceCreator.create(HieroglyphService::class.java)
  }

  @Provides
  @RequiresApi(P)
  fun provideKeyPairGeneratorTestWrapper(): KeyPairGeneratorTestWrapper {
    return KeyPairGeneratorTestWrapper()
  }

  @Provides
  @RequiresApi(P)
  fun provideKeyGenAlgorithmParameterSpecTestWrapper(): KeyGenAlgorithmParameterSpecTestWrapper {
    return KeyGenAlgorithmParameterSpecTestWrapper()
  }

  @Provides
  @RequiresApi(P)
  fun wrappedKeyAlgorithmParameterSpecTestWrapper(): WrappedKeyAlgorithmParameterSpecTestWrapper {
    return WrappedKeyAlgorithmParameterSpecTestWrapper()
  }

  /**
   * One cache per AppScope. merchantId is nullable and is passed through unchanged.
   */
  @SingleIn(AppScope::class)
  @Provides
  @RequiresApi(P)
  fun provideHieroglyphKeyExpirationCache(
    globalFileProvider: GlobalFileProvider,
    @MaybeMerchantToken merchantId: String?
  ): HieroglyphKeyExpirationCache {
    return HieroglyphKeyExpirationCache(globalFileProvider, merchantId)
  }
}
