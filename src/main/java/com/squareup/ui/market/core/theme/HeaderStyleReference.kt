/*
 * Wraps header style lookup in a stateless singleton, so it can be passed wherever a function of
 * the stylesheet is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle

object HeaderStyleReference : (MarketStylesheet) -> MarketHeaderStyle {
  override fun invoke(p1: MarketStylesheet) = p1.mapHeaderStyle()
}
