package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapFullModalStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle

/** Maps a representation of theme into a [MarketModalStyle]. */
internal object FullModalStyleMapper : (MarketStylesheet) -> MarketModalStyle {
  /**
   * Distinct from DialogStyleMapper: this returns a MarketModalStyle, not a dialog style.
   */
  override fun invoke(stylesheet: MarketStylesheet): MarketModalStyle {
    return mapFullModalStyle(stylesheet)
  }
}
