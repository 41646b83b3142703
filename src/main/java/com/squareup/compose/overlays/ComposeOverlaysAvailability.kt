package com.squareup.compose.overlays

/** Whether Market overlays can be shown in Compose (else they are shown as Android dialogs). */
interface ComposeOverlaysAvailability {
  val areComposeOverlaysAvailable: Boolean
}
