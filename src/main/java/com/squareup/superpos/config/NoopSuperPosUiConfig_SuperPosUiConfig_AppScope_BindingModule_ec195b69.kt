/*
 * Contributes a Dagger module to AppScope that provides NoopSuperPosUiConfig wherever
 * SuperPosUiConfig is injected, marked as a single binding with rank Int.MIN_VALUE.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Used internally by Anvil.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = NoopSuperPosUiConfig::class,
    isMultibinding = false, rank = -2147483648)
/**
 * Being an object, the module needs no instance for Dagger to call its provider.
 */
public object NoopSuperPosUiConfig_SuperPosUiConfig_AppScope_BindingModule_ec195b69 {
  /**
   * Returns NoopSuperPosUiConfig as it stands, with no construction and no scope annotation.
   */
  @Provides
  public fun provideSuperPosUiConfig(): SuperPosUiConfig = NoopSuperPosUiConfig
}
