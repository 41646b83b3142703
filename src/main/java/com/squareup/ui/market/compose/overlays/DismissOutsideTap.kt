package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/** Dismisses the anchored overlay and drops it from the list when a tap lands outside its bounds. */
internal class DismissOutsideTap(
  private val overlay: ComposeOverlay,
  private val anchoredOverlays: SnapshotStateList<AnchoredOverlay>,
  private val overlayBounds: MutableState<Rect>
) : (Offset) -> Unit {
  override fun invoke(offset: Offset) {
    // Taps inside the last recorded bounds are ignored.
    if (!overlayBounds.value.contains(offset)) {
      // Throws ClassCastException unless the overlay is an AnchoredOverlay.
      val anchoredOverlay = overlay as AnchoredOverlay
      anchoredOverlay.anchoredObject.record.dismissHandler.invoke()
      // Drops every entry with this id; does nothing if already removed.
      anchoredOverlays.removeIf { it.id == anchoredOverlay.id }
    }
  }
}
