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
  originClass = RealSinglePlayBrandAudioPlayer::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealSinglePlayBrandAudioPlayer_SinglePlayBrandAudioPlayer_AppScope_BindingModule_872c9d67 {
  /**
   * Requests for SinglePlayBrandAudioPlayer resolve to RealSinglePlayBrandAudioPlayer.
   */
  @Binds
  public fun bindSinglePlayBrandAudioPlayer(real: RealSinglePlayBrandAudioPlayer): SinglePlayBrandAudioPlayer
}
