package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.Overlay

/**
 * The screens of a legacy back stack, sorted by layer: the body screens from the bottom up, the
 * stacks of the card, sheet and outer card layers, Market overlays and dialogs.
 */
data class LegacyScreens(
  val name: String,
  val bodyScreens: List<Screen> = emptyList(),
  val innerCardStackOrNull: Screen? = null,
  val sheetStackOrNull: Screen? = null,
  val outerCardStackOrNull: Screen? = null,
  val layeredMarketOverlays: List<MarketOverlay<Screen>> = emptyList(),
  val dialogScreen: Screen? = null,
  val dialogCardScreen: MortarDialogOverlay? = null,
  val legacyDialogs: List<Overlay> = emptyList()
) {
  /** The body: its screens as a back stack, or null when there are none. */
  fun toBodyOrNull(): Screen? = bodyScreens.takeIf { it.isNotEmpty() }?.let { screens ->
    if (screens.size == 1) screens.single()
    else BackStackScreen(screens.first(), *screens.drop(1).toTypedArray())
  }

  /** The body, or a blank screen when there is none. */
  fun toBody(): Screen = toBodyOrNull() ?: BlankScreen("LegacyScreens#toBody($name)")

  /**
   * Every overlay as a Market overlay, card, sheet and outer card stacks first, then the Market
   * overlays; [transform] is applied to the content of the stacks.
   */
  fun allOverlaysAsMarketOverlays(transform: (Screen) -> Screen): List<MarketOverlay<Screen>> =
    listOfNotNull(
        innerCardStackOrNull?.let { MarinCard(transform(it), name) },
        sheetStackOrNull?.let { MarinSheet(transform(it), name) },
        outerCardStackOrNull?.let { MarinOuterCard(transform(it), name) }
    ) + layeredMarketOverlays
}
