package com.squareup.ui.market.core.theme.styles.overlays

/** The edge that a modal overlay slides in from, or [NONE] when it appears in place. */
enum class OverlayAppearDirection {
  BOTTOM,
  END,
  NONE,
}
