/*
 * Makes Dagger hand out NoOpPciComplianceChecker app-wide for PciComplianceChecker. With it, every
 * compliance check answers true.
 */
package com.squareup.pcicompliance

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
@InternalBindingMarker(originClass = NoOpPciComplianceChecker::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoOpPciComplianceChecker_PciComplianceChecker_AppScope_BindingModule_8952f12c {
  @Binds
  public fun bindPciComplianceChecker(real: NoOpPciComplianceChecker): PciComplianceChecker
}
