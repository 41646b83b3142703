/*
 * Lets Dagger build a RealTransportSecurityFeatureFactory from two stored providers.
 */
package com.squareup.cardreader

import com.squareup.deviceid.DeviceSerialProvider
import dagger.internal.Factory
import javax.inject.Provider

class RealTransportSecurityFeatureFactory_Factory(
  private val allocator: Provider<RealTransportSecurityAllocator>,
  private val deviceSerialProvider: Provider<DeviceSerialProvider>
) : Factory<RealTransportSecurityFeatureFactory> {
  /**
   * get() passes the Provider objects themselves rather than their values, because the built
   * factory resolves them later in its own create call.
   */
  override fun `get`(): RealTransportSecurityFeatureFactory = newInstance(allocator,
      deviceSerialProvider)

  companion object {
    // create only wraps the providers; newInstance builds the factory directly from them.
    @JvmStatic
    fun create(allocator: Provider<RealTransportSecurityAllocator>,
        deviceSerialProvider: Provider<DeviceSerialProvider>):
      RealTransportSecurityFeatureFactory_Factory = RealTransportSecurityFeatureFactory_Factory(allocator, deviceSerialProvider)

    @JvmStatic
    fun newInstance(allocator: Provider<RealTransportSecurityAllocator>,
        deviceSerialProvider: Provider<DeviceSerialProvider>):
      RealTransportSecurityFeatureFactory = RealTransportSecurityFeatureFactory(allocator, deviceSerialProvider)
  }
}
