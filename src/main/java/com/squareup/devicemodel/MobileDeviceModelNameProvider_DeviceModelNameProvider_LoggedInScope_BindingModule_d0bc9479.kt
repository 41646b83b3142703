/*
 * Dagger module contributed to LoggedInScope. Its single provider returns the
 * MobileDeviceModelNameProvider object as the DeviceModelNameProvider. The marker records the
 * origin class, marks the binding as not a multibinding, and gives it rank Int.MIN_VALUE.
 */
package com.squareup.devicemodel

import com.squareup.dagger.LoggedInScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  originClass = MobileDeviceModelNameProvider::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE
)
public object MobileDeviceModelNameProvider_DeviceModelNameProvider_LoggedInScope_BindingModule_d0bc9479 {
  @Provides
  public fun provideDeviceModelNameProvider(): DeviceModelNameProvider = MobileDeviceModelNameProvider
}
