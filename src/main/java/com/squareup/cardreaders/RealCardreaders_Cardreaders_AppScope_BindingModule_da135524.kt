package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Binds RealCardreaders as the app-scoped Cardreaders, so injecting
 * the interface yields this single instance.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealCardreaders::class,
  rank = Int.MIN_VALUE,
)
public interface RealCardreaders_Cardreaders_AppScope_BindingModule_da135524 {
  @Binds
  public fun bindCardreaders(
    real: RealCardreaders,
  ): Cardreaders
}
