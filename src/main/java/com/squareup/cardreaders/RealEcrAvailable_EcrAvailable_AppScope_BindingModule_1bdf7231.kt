/*
 * Adds RealEcrAvailable to the app graph as what every injector of the EcrAvailable interface
 * receives.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Marks this as one binding, not a multibinding, at Int.MIN_VALUE, the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealEcrAvailable::class,
  rank = Int.MIN_VALUE,
)
/**
 * Contributing to AppScope places this module in the app-scoped graph.
 */
@ContributesTo(AppScope::class)
public interface RealEcrAvailable_EcrAvailable_AppScope_BindingModule_1bdf7231 {
  /**
   * Requests for EcrAvailable resolve to RealEcrAvailable.
   */
  @Binds
  public fun bindEcrAvailable(real: RealEcrAvailable): EcrAvailable
}
