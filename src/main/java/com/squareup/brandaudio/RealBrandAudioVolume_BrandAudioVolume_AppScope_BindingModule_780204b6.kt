package com.squareup.brandaudio

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * This is a single binding, not a multibinding. Int.MIN_VALUE is the lowest rank an Int can hold.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealBrandAudioVolume::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealBrandAudioVolume_BrandAudioVolume_AppScope_BindingModule_780204b6 {
  /**
   * Requests for BrandAudioVolume resolve to RealBrandAudioVolume.
   */
  @Binds
  public fun bindBrandAudioVolume(real: RealBrandAudioVolume): BrandAudioVolume
}
