/*
 * Lets AppScope components get a HieroglyphKeyProviderRequirementChecker by handing out the
 * injected RealHieroglyphKeyProviderRequirementChecker; the marker notes its origin class, a
 * single binding and the lowest rank.
 */
package com.squareup.posencryption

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
@InternalBindingMarker(originClass = RealHieroglyphKeyProviderRequirementChecker::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealHieroglyphKeyProviderRequirementChecker_HieroglyphKeyProviderRequirementChecker_AppScope_BindingModule_ade736c6 {
  /**
   * No body is needed: Dagger reads the parameter and return types as the binding.
   */
  @Binds
  public fun bindHieroglyphKeyProviderRequirementChecker(
    real: RealHieroglyphKeyProviderRequirementChecker
  ): HieroglyphKeyProviderRequirementChecker
}
