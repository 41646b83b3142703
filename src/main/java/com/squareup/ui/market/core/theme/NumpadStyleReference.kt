/*
 * Exposes numpad style lookup as a singleton function taking a stylesheet and one Pair of layout
 * and size.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.theme.mappings.mapNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle

/**
 * Layout and size arrive together as a single Pair argument rather than two parameters.
 */
object NumpadStyleReference : (MarketStylesheet, Pair<Numpad.Layout, Numpad.Size>) -> MarketNumpadStyle {
  /**
   * The pair is passed whole to mapNumpadStyle and is not unpacked here.
   */
  override fun invoke(p1: MarketStylesheet, p2: Pair<Numpad.Layout, Numpad.Size>) = p1.mapNumpadStyle(p2)
}
