/*
 * Contributes an AppScope module that binds RealSystemPermissionsChecker as the
 * SystemPermissionsChecker, as a single binding of rank Int.MIN_VALUE.
 */
package com.squareup.systempermissions

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealSystemPermissionsChecker as SystemPermissionsChecker in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealSystemPermissionsChecker::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealSystemPermissionsChecker_SystemPermissionsChecker_AppScope_BindingModule_3c9f0832 {
  /**
   * Binds needs only this abstract signature: Dagger builds RealSystemPermissionsChecker through
   * its injected constructor and returns it for each SystemPermissionsChecker request.
   */
  @Binds
  public fun bindSystemPermissionsChecker(real: RealSystemPermissionsChecker): SystemPermissionsChecker
}
