/*
 * Dagger module contributed to the app scope that makes NoopUserJourneyTracker the single,
 * non-multibinding UserJourneyTracerProvider binding, tagged with the lowest possible rank.
 */
package com.squareup.userjourney

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = NoopUserJourneyTracker::class, rank =
  Int.MIN_VALUE)
@Module
public interface NoopUserJourneyTracker_UserJourneyTracerProvider_AppScope_BindingModule_132ede88 {
  /**
   * Dagger supplies the injected tracker wherever UserJourneyTracerProvider is requested, so no
   * method body is needed.
   */
  @Binds
  public fun bindUserJourneyTracerProvider(real: NoopUserJourneyTracker): UserJourneyTracerProvider
}
