/*
 * Maps a stylesheet together with a FilterButton.Size to filter button styling, so a single mapper
 * object handles each size through its second argument.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.theme.mappings.mapFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle

/** Maps a representation of theme into a [MarketFilterButtonStyle]. */
internal object FilterButtonStyleMapper : (MarketStylesheet, FilterButton.Size) -> MarketFilterButtonStyle {
  /**
   * Both values go unchanged to mapFilterButtonStyle.
   */
  override fun invoke(
    stylesheet: MarketStylesheet,
    size: FilterButton.Size
  ): MarketFilterButtonStyle = mapFilterButtonStyle(stylesheet, size)
}
