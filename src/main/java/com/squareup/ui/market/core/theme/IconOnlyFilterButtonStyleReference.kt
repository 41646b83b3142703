/*
 * Exposes style lookup for filter buttons that show only an icon as a stateless singleton function
 * of stylesheet and FilterButton.Size.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.theme.mappings.mapIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle

object IconOnlyFilterButtonStyleReference : (MarketStylesheet, FilterButton.Size) -> MarketIconOnlyFilterButtonStyle {
  /**
   * Forwards both arguments unchanged to mapIconOnlyFilterButtonStyle and returns its result.
   */
  override fun invoke(p1: MarketStylesheet, p2: FilterButton.Size) = p1.mapIconOnlyFilterButtonStyle(p2)
}
