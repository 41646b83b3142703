package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.Overlay

/**
 * Carries an [Overlay] that is not of the Market design through a list of Market overlays; it is
 * shown as the overlay it carries.
 */
class NonMarketOverlaySmuggler(
  val overlay: Overlay
) : MarketOverlay<Screen>(
  overlay as? Screen ?: BlankScreen("NonMarketOverlaySmuggler"),
  overlay.toString()
)
