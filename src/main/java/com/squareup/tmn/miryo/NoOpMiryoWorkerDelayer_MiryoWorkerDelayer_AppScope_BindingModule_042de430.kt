/*
 * Dagger module contributed to the AppScope component. Its one @Binds method makes
 * MiryoWorkerDelayer an alias of NoOpMiryoWorkerDelayer, so that class must be injectable itself.
 */
package com.squareup.tmn.miryo

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * isMultibinding false makes this the single MiryoWorkerDelayer binding, not a set or map entry.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoOpMiryoWorkerDelayer::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface NoOpMiryoWorkerDelayer_MiryoWorkerDelayer_AppScope_BindingModule_042de430 {
  /**
   * Requests for MiryoWorkerDelayer resolve to NoOpMiryoWorkerDelayer.
   */
  @Binds
  public fun bindMiryoWorkerDelayer(real: NoOpMiryoWorkerDelayer): MiryoWorkerDelayer
}
