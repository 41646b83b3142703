package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealFirmwareUpdateProgressTracker::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealFirmwareUpdateProgressTracker_FirmwareUpdateProgressTracker_AppScope_BindingModule_f2f90262 {
  /**
   * Requests for FirmwareUpdateProgressTracker resolve to RealFirmwareUpdateProgressTracker.
   */
  @Binds
  public fun bindFirmwareUpdateProgressTracker(real: RealFirmwareUpdateProgressTracker): FirmwareUpdateProgressTracker
}
