/*
 * Renders an anchored, controlled overlay as a composable function object, passing on its soft
 * input mode and content and writing each placed bounds into overlayBounds, the kind of state
 * DismissOutsideTap checks for outside taps.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect

/** Shows an anchored overlay and records its bounds so outside taps can be detected. */
internal class ControlledOverlayContent(
  private val overlay: ComposeOverlay,
  private val enableAnimation: Boolean,
  private val isTopMostOverlay: Boolean,
  private val overlayBounds: MutableState<Rect>
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    // The overlay must be both an AnchoredOverlay and a ComposeOverlay.Controlled, or a cast
    // throws ClassCastException.
    val anchoredOverlay = overlay as AnchoredOverlay
    // Animation runs only for the top-most overlay; remember keeps one callback instance across
    // recompositions.
    ControlledOverlayComposable(
      softInputMode = anchoredOverlay.softInputMode,
      controlledOverlay = anchoredOverlay as ComposeOverlay.Controlled,
      enableAnimation = enableAnimation && isTopMostOverlay,
      onModalPlaced = remember { { bounds: Rect -> overlayBounds.value = bounds } },
      content = anchoredOverlay.overlayContent
    )
  }
}
