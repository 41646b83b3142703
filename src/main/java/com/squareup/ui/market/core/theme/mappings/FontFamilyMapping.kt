/*
 * Resolves the stylesheet's display, text and monospace font-family tokens into concrete font
 * families. Each token passes through one conversion that maps it to a predefined Square Sans
 * family.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.squareSansDisplayMarketFontFamily
import com.squareup.ui.market.core.text.font.squareSansMonoMarketFontFamily
import com.squareup.ui.market.core.text.font.squareSansTextMarketFontFamily
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.designtokens.market.FontFamilyToken

internal fun mapFontFamily(stylesheet: MarketStylesheet): MarketStylesheet.FontFamily {
  // Each slot reads its own typography token, so a token set to another family's value is honored
  // as given.
  return MarketStylesheet.FontFamily(
    displayFontFamily = stylesheet.typographyTokens.coreTypeDisplayFontFamily.toMarketFontFamily(),
    textFontFamily = stylesheet.typographyTokens.coreTypeFontFamily.toMarketFontFamily(),
    monospaceFontFamily = stylesheet.typographyTokens.coreTypeMonoFontFamily.toMarketFontFamily()
  )
}

internal fun FontFamilyToken.toMarketFontFamily(): MarketFontFamily {
  // This when is used as an expression with no else branch. Its three branches must therefore
  // cover every FontFamilyToken, so a new token value fails to compile until it gets a branch.
  return when (this) {
    FontFamilyToken.SQUARE_SANS_DISPLAY -> squareSansDisplayMarketFontFamily
    FontFamilyToken.SQUARE_SANS_TEXT -> squareSansTextMarketFontFamily
    FontFamilyToken.SQUARE_SANS_MONO -> squareSansMonoMarketFontFamily
  }
}
