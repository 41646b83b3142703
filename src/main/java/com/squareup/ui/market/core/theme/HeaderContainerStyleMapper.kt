/*
 * Computes header container styling from a stylesheet and a ScreenContent.ContentWidth, handing
 * the caller's chosen content width to mapHeaderContainerStyle along with the theme.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.mappings.mapHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle

/** Maps a representation of theme into a [MarketHeaderContainerStyle]. */
internal object HeaderContainerStyleMapper :
  (MarketStylesheet, ScreenContent.ContentWidth) -> MarketHeaderContainerStyle {
  /**
   * Passes both arguments through unchanged.
   */
  override fun invoke(
    stylesheet: MarketStylesheet,
    contentWidth: ScreenContent.ContentWidth
  ): MarketHeaderContainerStyle = mapHeaderContainerStyle(stylesheet, contentWidth)
}
