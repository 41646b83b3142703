/*
 * Turns a MarketTextStyle and its state colors into a SquareTextAppearance. The monospaced family
 * becomes the monospace typeface and any other family becomes sans serif, with the weight and
 * italics applied. Sizes are resolved to pixels for the context, and the colors become a color
 * state list.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.graphics.Typeface
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketFontFeatureSettings
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.squareSansMonoMarketFontFamily
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.utils.fonts.SquareTextAppearance
import kotlin.math.roundToInt

/** This text style drawn in [colors], as a [SquareTextAppearance] for [context]. */
fun MarketTextStyle.toSquareTextAppearance(
  context: Context,
  colors: MarketStateColors
): SquareTextAppearance {
  val family = if (fontFamily == squareSansMonoMarketFontFamily) Typeface.MONOSPACE else Typeface.SANS_SERIF
  val italic = fontStyle == MarketFontStyle.ITALIC
  // A style with no weight falls back to 400.
  val typeface = Typeface.create(family, fontWeight?.weight ?: 400, italic)
  val metrics = context.resources.displayMetrics
  // With no font size, the text is 14 scaled pixels (42 px at scaledDensity 3). With no line
  // height, the line height is 0.
  return SquareTextAppearance(
    textSize = fontSize?.value?.toFloat(context) ?: (14f * metrics.scaledDensity),
    typeface = typeface,
    textColor = colors.toColorModel().toColorStateList(context),
    lineHeight = lineHeight?.value?.toFloat(context)?.roundToInt() ?: 0,
    fontFeatureSettings = when (fontFeatureSettings) {
      MarketFontFeatureSettings.Tabular -> "tnum"
      MarketFontFeatureSettings.Lining -> "lnum"
      null -> null
    }
  )
}
