package com.squareup.ui.market.compose.overlays

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** Dismisses the current dynamic sheet overlay, if any, and clears it when the effect leaves composition. */
class DynamicSheetOverlayDisposable(
  private val dynamicSheetOverlay: MutableState<DynamicSheetOverlay?>
) : DisposableEffectResult {
  override fun dispose() {
    // Dismiss runs before clearing so it still reads the overlay; with none set, nothing is
    // invoked.
    dynamicSheetOverlay.value?.dismiss?.invoke()
    dynamicSheetOverlay.value = null
  }
}
