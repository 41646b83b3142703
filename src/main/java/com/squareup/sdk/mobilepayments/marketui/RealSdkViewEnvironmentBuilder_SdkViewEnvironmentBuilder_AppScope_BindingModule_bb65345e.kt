/*
 * Lets anything in AppScope that injects SdkViewEnvironmentBuilder receive
 * RealSdkViewEnvironmentBuilder, which is SingleIn(AppScope), so every injection point shares one
 * builder.
 */
package com.squareup.sdk.mobilepayments.marketui

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealSdkViewEnvironmentBuilder] the [SdkViewEnvironmentBuilder] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealSdkViewEnvironmentBuilder::class,
  rank = -2147483648,
)
public interface RealSdkViewEnvironmentBuilder_SdkViewEnvironmentBuilder_AppScope_BindingModule_bb65345e {
  /**
   * Binds only aliases the type; the instance itself comes from RealSdkViewEnvironmentBuilder's
   * Inject constructor.
   */
  @Binds
  fun bindSdkViewEnvironmentBuilder(real: RealSdkViewEnvironmentBuilder): SdkViewEnvironmentBuilder
}
