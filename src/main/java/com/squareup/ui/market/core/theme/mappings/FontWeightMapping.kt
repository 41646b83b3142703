/*
 * Wraps the stylesheet's regular, medium, semibold and bold weight tokens in MarketFontWeight
 * values.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.text.font.MarketFontWeight
import com.squareup.ui.market.core.theme.MarketStylesheet

internal fun mapFontWeight(stylesheet: MarketStylesheet): MarketStylesheet.FontWeight {
  // Each weight comes straight from its own typography token with no fallback or adjustment.
  return MarketStylesheet.FontWeight(
    regular = MarketFontWeight(stylesheet.typographyTokens.coreTypeRegularWeight),
    medium = MarketFontWeight(stylesheet.typographyTokens.coreTypeMediumWeight),
    semibold = MarketFontWeight(stylesheet.typographyTokens.coreTypeSemiboldWeight),
    bold = MarketFontWeight(stylesheet.typographyTokens.coreTypeBoldWeight)
  )
}
