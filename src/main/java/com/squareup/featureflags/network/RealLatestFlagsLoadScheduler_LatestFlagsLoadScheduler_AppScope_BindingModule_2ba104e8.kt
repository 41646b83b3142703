/*
 * Contributes a Dagger module to the AppScope component so that any request for
 * LatestFlagsLoadScheduler is met with RealLatestFlagsLoadScheduler.
 */
package com.squareup.featureflags.network

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Used internally by Anvil.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = RealLatestFlagsLoadScheduler::class,
    isMultibinding = false, rank = -2147483648)
public interface RealLatestFlagsLoadScheduler_LatestFlagsLoadScheduler_AppScope_BindingModule_2ba104e8 {
  @Binds
  public fun bindLatestFlagsLoadScheduler(real: RealLatestFlagsLoadScheduler): LatestFlagsLoadScheduler
}
