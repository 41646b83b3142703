package com.squareup.deviceprofile.v2

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealDeviceProfileIdProvider] the [DeviceProfileIdProvider] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealDeviceProfileIdProvider::class,
  rank = -2147483648,
)
public interface RealDeviceProfileIdProvider_DeviceProfileIdProvider_AppScope_BindingModule_90112775 {
  @Binds
  fun bindDeviceProfileIdProvider(real: RealDeviceProfileIdProvider): DeviceProfileIdProvider
}
