/*
 * Creates RealTransportSecurityFeature objects. The POS sender, the cardreader pointer provider
 * and two native-interface providers are supplied on each call, while the allocator and device
 * serial providers are injected once into the factory.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import com.squareup.deviceid.DeviceSerialProvider
import javax.inject.Inject
import javax.inject.Provider

class RealTransportSecurityFeatureFactory @Inject constructor(
  private val allocator: Provider<RealTransportSecurityAllocator>,
  private val deviceSerialProvider: Provider<DeviceSerialProvider>
) : TransportSecurityFeatureFactory {

  /**
   * Each call resolves the native providers, the allocator and the device serial provider at that
   * moment, so each feature gets whatever those providers hand out then.
   */
  override fun create(
    posSender: SendsToPos<TransportSecurityFeatureOutput>,
    cardreaderProvider: TransportSecurityCardreaderPointerProvider,
    nativeFeature: Provider<TransportSecurityNativeInterface>,
    nativeHostFeature: Provider<TransportSecurityHostNativeInterface>
  ): RealTransportSecurityFeature = RealTransportSecurityFeature(
      posSender,
      cardreaderProvider,
      nativeFeature.get(),
      nativeHostFeature.get(),
      allocator.get(),
      deviceSerialProvider.get()
  )
}
