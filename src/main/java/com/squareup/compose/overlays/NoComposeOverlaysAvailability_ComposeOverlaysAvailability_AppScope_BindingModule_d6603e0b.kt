/*
 * Supplies NoComposeOverlaysAvailability, whose flag is always false, to any AppScope code that
 * injects ComposeOverlaysAvailability.
 */
package com.squareup.compose.overlays

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [NoComposeOverlaysAvailability] the [ComposeOverlaysAvailability] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoComposeOverlaysAvailability::class,
  rank = -2147483648,
)
public interface NoComposeOverlaysAvailability_ComposeOverlaysAvailability_AppScope_BindingModule_d6603e0b {
  @Binds
  fun bindComposeOverlaysAvailability(real: NoComposeOverlaysAvailability): ComposeOverlaysAvailability
}
