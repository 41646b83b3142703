/*
 * Supplies the background surface color for PIN entry, taken from the Market stylesheet's white
 * fill token. The Market stylesheet is resolved from the slicing context when the sheet is built.
 * The color is converted to a Compose color lazily on first read and then reused for the life of
 * this object.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.graphics.toComposeColor

@StabilityInferred(parameters = 0)
class PinEntryStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext,
) : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  > {
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)
  val backgroundSurfaceColor: Color by lazy {
      marketStylesheet.colors.fillWhite.toComposeColor()
    }
}
