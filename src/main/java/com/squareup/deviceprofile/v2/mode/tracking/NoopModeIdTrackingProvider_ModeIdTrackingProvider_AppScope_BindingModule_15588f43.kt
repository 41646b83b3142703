/*
 * Dagger module contributed to AppScope that binds ModeIdTrackingProvider to
 * NoopModeIdTrackingProvider as a single, non-multibound implementation.
 */
package com.squareup.deviceprofile.v2.mode.tracking

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = NoopModeIdTrackingProvider::class, rank = -2_147_483_648)
public interface NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43 {
  /**
   * The bound class has no SingleIn scope, so injection points may receive separate no-op
   * instances.
   */
  @Binds
  public fun bindModeIdTrackingProvider(real: NoopModeIdTrackingProvider): ModeIdTrackingProvider
}
