/*
 * Dagger module contributed to AppScope that binds KeyProvisionCompatibilityCheckerConfig to
 * RealKeyProvisionCompatibilityCheckerConfig, so injecting the interface yields the flag-backed
 * implementation.
 */
package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealKeyProvisionCompatibilityCheckerConfig::class,
    rank = -2147483648
)
public interface RealKeyProvisionCompatibilityCheckerConfig_KeyProvisionCompatibilityCheckerConfig_AppScope_BindingModule_2f91d5a6 {
  @Binds
  public fun bindKeyProvisionCompatibilityCheckerConfig(real: RealKeyProvisionCompatibilityCheckerConfig): KeyProvisionCompatibilityCheckerConfig
}
