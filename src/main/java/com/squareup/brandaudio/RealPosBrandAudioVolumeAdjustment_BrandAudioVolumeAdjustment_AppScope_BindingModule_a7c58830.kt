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
  originClass = RealPosBrandAudioVolumeAdjustment::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealPosBrandAudioVolumeAdjustment_BrandAudioVolumeAdjustment_AppScope_BindingModule_a7c58830 {
  /**
   * Requests for BrandAudioVolumeAdjustment resolve to RealPosBrandAudioVolumeAdjustment.
   */
  @Binds
  public fun bindBrandAudioVolumeAdjustment(real: RealPosBrandAudioVolumeAdjustment): BrandAudioVolumeAdjustment
}
