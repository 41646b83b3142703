/*
 * Lets AppScope code that needs UserRotationSettings receive NonSquareDeviceUserRotationSettings,
 * whose constructor takes no arguments.
 */
package com.squareup.rotation

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds NonSquareDeviceUserRotationSettings as UserRotationSettings in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NonSquareDeviceUserRotationSettings::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NonSquareDeviceUserRotationSettings_UserRotationSettings_AppScope_BindingModule_76e57a16 {
  @Binds
  public fun bindUserRotationSettings(real: NonSquareDeviceUserRotationSettings): UserRotationSettings
}
