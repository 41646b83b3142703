package com.squareup.ui.market.core.theme.styles.overlays

/** How a modal overlay makes room for the soft keyboard: moved up (pan) or shrunk (resize). */
enum class MarketSoftInputMode {
  ADJUST_PAN,
  ADJUST_RESIZE,
}
