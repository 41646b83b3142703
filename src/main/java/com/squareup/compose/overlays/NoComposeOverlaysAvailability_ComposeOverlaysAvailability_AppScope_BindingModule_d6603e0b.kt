package com.squareup.compose.overlays

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = NoComposeOverlaysAvailability::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface NoComposeOverlaysAvailability_ComposeOverlaysAvailability_AppScope_BindingModule_d6603e0b {
  @Binds
  public fun bindComposeOverlaysAvailability(real: NoComposeOverlaysAvailability): ComposeOverlaysAvailability
}
