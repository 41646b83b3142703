/*
 * Dagger module contributed to AppScope that makes RealModeIdProvider the single, non-multibound
 * implementation behind ModeIdProvider.
 */
package com.squareup.deviceprofile.v2

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = RealModeIdProvider::class, rank = -2_147_483_648)
public interface RealModeIdProvider_ModeIdProvider_AppScope_BindingModule_fc137a72 {
  @Binds
  public fun bindModeIdProvider(real: RealModeIdProvider): ModeIdProvider
}
