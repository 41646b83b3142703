/*
 * Makes RealKeyProvisionCompatibilityChecker the KeyProvisionCompatibilityChecker of AppScope.
 * Because that class is SingleIn(AppScope), every injection shares one instance and with it the
 * synchronized report calls.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated class from Anvil
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealKeyProvisionCompatibilityChecker::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealKeyProvisionCompatibilityChecker_KeyProvisionCompatibilityChecker_AppScope_BindingModule_70141ea8 {
  /**
   * Abstract: Dagger supplies the argument as the result, so no extra object wraps the checker.
   */
  @Binds
  public fun bindKeyProvisionCompatibilityChecker(
    real: RealKeyProvisionCompatibilityChecker
  ): KeyProvisionCompatibilityChecker
}
