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
  originClass = RealBrandAudioPlayer::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealBrandAudioPlayer_BrandAudioPlayer_AppScope_BindingModule_b4e922b3 {
  /**
   * Requests for BrandAudioPlayer resolve to RealBrandAudioPlayer.
   */
  @Binds
  public fun bindBrandAudioPlayer(real: RealBrandAudioPlayer): BrandAudioPlayer
}
