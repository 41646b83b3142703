/*
 * Registers a Dagger module in the app scope that supplies the shared
 * NoOpTcpBranFirmwareUpdateWorkerFactory object wherever a TcpBranFirmwareUpdateWorkerFactory is
 * injected.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
  originClass = NoOpTcpBranFirmwareUpdateWorkerFactory::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(scope = AppScope::class)
object NoOpTcpBranFirmwareUpdateWorkerFactory_TcpBranFirmwareUpdateWorkerFactory_AppScope_BindingModule_ac7afafe {
  /**
   * Returns the single object instance, so every injection point in the app scope gets the same
   * factory.
   */
  @Provides
  fun provideTcpBranFirmwareUpdateWorkerFactory(): TcpBranFirmwareUpdateWorkerFactory =
      NoOpTcpBranFirmwareUpdateWorkerFactory
}
