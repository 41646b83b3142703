package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen

/**
 * Maps these legacy screens to a [MarketStackScreen] holding the body and all
 * overlays, wrapped together with the legacy dialogs.
 */
internal fun LegacyScreens.toBasicRootStack(): BodyAndLegacyDialogsScreen<MarketStackScreen<Screen, Screen>> {
  val dialogs = legacyDialogs

  return BodyAndLegacyDialogsScreen(
    MarketStackScreen(
      toBody(),
      allOverlaysAsMarketOverlays { screen ->
        screen
      },
      name
    ),
    dialogs
  )
}
