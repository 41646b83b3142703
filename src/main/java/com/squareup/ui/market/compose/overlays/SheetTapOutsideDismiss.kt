package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** Requests dismissal of the sheet when a tap lands outside its layout bounds. */
internal class SheetTapOutsideDismiss(
  private val overlay: ComposeOverlay,
  private val sheetLayoutBounds: MutableState<Rect>,
) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    // Only requests dismissal; throws ClassCastException unless the overlay is a SheetOverlay.
    if (!sheetLayoutBounds.value.contains(offset)) {
      (overlay as ComposeOverlay.SheetOverlay).onRequestDismiss.invoke()
    }
  }
}
