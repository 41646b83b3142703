/*
 * Produces field container styling from a stylesheet through mapFieldContainerStyle, packaged as a
 * single-argument function value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle

/** Maps a representation of theme into a [MarketFieldContainerStyle]. */
internal object FieldContainerStyleMapper : (MarketStylesheet) -> MarketFieldContainerStyle {
  /**
   * No result is cached here, so each call maps again.
   */
  override fun invoke(stylesheet: MarketStylesheet): MarketFieldContainerStyle {
    return mapFieldContainerStyle(stylesheet)
  }
}
