package com.squareup.ui.market.core.theme.styles.overlays

/** The edge that a modal overlay slides in from. */
enum class OverlayAppearDirection {
  BOTTOM,
  END,
}
