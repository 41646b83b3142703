package com.squareup.qrcodegenerator

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [MemoryQrCodeCache] the [QrCodeCache] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = MemoryQrCodeCache::class,
  rank = -2147483648,
)
public interface MemoryQrCodeCache_QrCodeCache_AppScope_BindingModule_f31ca0de {
  @Binds
  fun bindQrCodeCache(real: MemoryQrCodeCache): QrCodeCache
}
