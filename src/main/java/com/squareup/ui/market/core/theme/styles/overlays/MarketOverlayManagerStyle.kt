package com.squareup.ui.market.core.theme.styles.overlays

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor

/**
 * How the manager of overlays shows them: the color of the scrim behind modal overlays and the
 * animation of that scrim.
 */
@Immutable
data class MarketOverlayManagerStyle(
  val scrimColor: MarketColor,
  val scrimAnimation: MarketAnimation
)
