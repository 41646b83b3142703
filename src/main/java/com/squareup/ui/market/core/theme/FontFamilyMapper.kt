package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapFontFamily

/** Maps a representation of theme into a [MarketStylesheet.FontFamily]. */
internal object FontFamilyMapper : (MarketStylesheet) -> MarketStylesheet.FontFamily {
  /**
   * Yields a MarketStylesheet.FontFamily rather than a component style, unlike most mappers here.
   */
  override fun invoke(stylesheet: MarketStylesheet): MarketStylesheet.FontFamily {
    return mapFontFamily(stylesheet)
  }
}
