package com.squareup.ui.market.core.theme.styles.overlays

/** Where a modal overlay sits vertically before it moves: at the top or in the middle. */
enum class OverlayStartYPlacement {
  TOP,
  CENTER,
}
