package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealCardreaders::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealCardreaders_Cardreaders_AppScope_BindingModule_da135524 {
  /**
   * Requests for Cardreaders resolve to RealCardreaders.
   */
  @Binds
  public fun bindCardreaders(real: RealCardreaders): Cardreaders
}
