package com.squareup.compose.overlays

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Compose overlays are not available here: Market overlays are shown as Android dialogs. */
@ContributesBinding(AppScope::class)
class NoComposeOverlaysAvailability @Inject constructor() : ComposeOverlaysAvailability {
  override val areComposeOverlaysAvailable: Boolean = false
}
