/*
 * Renders a sheet overlay through MarketComposeSheetOverlay and copies the sheet's reported alpha
 * and layout bounds into shared state, where code such as SheetTapOutsideDismiss can test taps
 * against the bounds.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import com.squareup.ui.market.modifiers.marketId

/** Shows a sheet overlay, tracking its alpha and layout bounds. */
internal class SheetOverlayContent(
  private val overlay: ComposeOverlay,
  private val alpha: MutableFloatState,
  private val sheetLayoutBounds: MutableState<Rect>
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    // Throws ClassCastException unless the overlay is a ComposeOverlay.SheetOverlay.
    val sheetOverlay = overlay as ComposeOverlay.SheetOverlay
    // The remembered lambdas keep the same callback instances across recompositions while writing
    // into this instance's state objects, and the sheet is tagged with the Sheet market id.
    MarketComposeSheetOverlay(
      startExitAnimation = sheetOverlay.startExitAnimation,
      onSheetDismissed = sheetOverlay.onSheetDismissed,
      onAlphaChanged = remember { { value: Float -> alpha.floatValue = value } },
      onLayoutChanged = remember { { bounds: Rect -> sheetLayoutBounds.value = bounds } },
      modifier = Modifier.marketId(MarketComposeOverlayId.Sheet),
      sheetStyle = sheetOverlay.style(),
      arrangement = sheetOverlay.overlayContent
    )
  }
}
