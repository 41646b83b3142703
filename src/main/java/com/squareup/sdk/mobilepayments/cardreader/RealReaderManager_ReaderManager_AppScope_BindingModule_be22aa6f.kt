/*
 * A Dagger module merged into the AppScope component, so every injection of ReaderManager receives
 * the single RealReaderManager of that scope.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealReaderManager] the [ReaderManager] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealReaderManager::class,
  rank = -2147483648,
)
internal interface RealReaderManager_ReaderManager_AppScope_BindingModule_be22aa6f {
  /**
   * Dagger implements this abstract binding itself; it needs no body.
   */
  @Binds
  fun bindReaderManager(real: RealReaderManager): ReaderManager
}
