/*
 * Renders a controlled overlay like ControlledOverlayContent but reports no placed bounds.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable

internal class ControlledOverlayContentWithoutBounds(
  private val overlay: ComposeOverlay,
  private val enableAnimation: Boolean,
  private val isTopMostOverlay: Boolean
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    // Throws unless the overlay is ComposeOverlay.Controlled; animation runs only when top-most.
    ControlledOverlayComposable(
      softInputMode = overlay.softInputMode,
      controlledOverlay = overlay as ComposeOverlay.Controlled,
      enableAnimation = enableAnimation && isTopMostOverlay,
      content = overlay.overlayContent
    )
  }
}
