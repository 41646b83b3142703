package com.squareup.wavpool.swipe

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealVolumeControl::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealVolumeControl_VolumeControl_AppScope_BindingModule_2672cdd8 {
  /**
   * Requests for VolumeControl resolve to RealVolumeControl.
   */
  @Binds
  public fun bindVolumeControl(real: RealVolumeControl): VolumeControl
}
