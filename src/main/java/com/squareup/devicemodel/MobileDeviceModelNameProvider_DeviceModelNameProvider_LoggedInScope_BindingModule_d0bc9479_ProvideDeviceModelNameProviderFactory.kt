/*
 * Dagger factory for the DeviceModelNameProvider binding. get() and the static
 * provideDeviceModelNameProvider both go through the binding module's provider. create() returns
 * this same object, since it holds no state.
 */
package com.squareup.devicemodel

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object MobileDeviceModelNameProvider_DeviceModelNameProvider_LoggedInScope_BindingModule_d0bc9479_ProvideDeviceModelNameProviderFactory :
    Factory<DeviceModelNameProvider> {
  override fun `get`(): DeviceModelNameProvider = provideDeviceModelNameProvider()

  @JvmStatic
  public fun create(): MobileDeviceModelNameProvider_DeviceModelNameProvider_LoggedInScope_BindingModule_d0bc9479_ProvideDeviceModelNameProviderFactory = this

  @JvmStatic
  public fun provideDeviceModelNameProvider(): DeviceModelNameProvider =
      Preconditions.checkNotNull(
        MobileDeviceModelNameProvider_DeviceModelNameProvider_LoggedInScope_BindingModule_d0bc9479.provideDeviceModelNameProvider(),
        "Cannot return null from a non-@Nullable @Provides method"
      )
}
