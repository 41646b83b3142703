/*
 * Builds RealBleManufacturingDataMapper instances for Dagger. The class holds one Provider for
 * each constructor dependency. On every call, get() pulls a value from both providers and passes
 * them to newInstance, which calls the constructor directly.
 */
package com.squareup.btscan

import com.squareup.cardreader.lcr.ManufacturingDataNativeInterface
import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealBleManufacturingDataMapper_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val manufacturingDataNativeInterface: Provider<ManufacturingDataNativeInterface>,
) : Factory<RealBleManufacturingDataMapper> {
  /**
   * Each call asks both providers again, so whether mappers share dependencies rests on how those
   * providers are scoped.
   */
  public override fun `get`(): RealBleManufacturingDataMapper =
      newInstance(featureFlagsClient.get(), manufacturingDataNativeInterface.get())

  public companion object {
    @JvmStatic
    public fun create(
      featureFlagsClient: Provider<FeatureFlagsClient>,
      manufacturingDataNativeInterface: Provider<ManufacturingDataNativeInterface>,
    ): RealBleManufacturingDataMapper_Factory = RealBleManufacturingDataMapper_Factory(
      featureFlagsClient, manufacturingDataNativeInterface)

    // This is static, so code can build the mapper from values it already has, without wrapping
    // them in providers.
    @JvmStatic
    public fun
        newInstance(featureFlagsClient: FeatureFlagsClient,
        manufacturingDataNativeInterface: ManufacturingDataNativeInterface):
        RealBleManufacturingDataMapper = RealBleManufacturingDataMapper(featureFlagsClient,
        manufacturingDataNativeInterface)
  }
}
