package com.squareup.ui.market.theme.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.squareup.ui.market.core.text.font.MarketFontFamily
import com.squareup.ui.market.core.text.font.MarketFontFeatureSettings
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.text.font.squareSansMonoMarketFontFamily
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.toComposeTextAlign

/**
 * This style as a Compose [TextStyle] drawn in [color], aligned as [alignment] (or as the style
 * says) with [lineHeight] (or the style's).
 */
@Composable
fun MarketTextStyle.toComposeTextStyle(
  color: Color = Color.Unspecified,
  alignment: TextAlign? = null,
  lineHeight: TextUnit = this.lineHeight?.value?.toComposeSp() ?: TextUnit.Unspecified
): TextStyle = TextStyle(
  color = color,
  fontSize = fontSize?.value?.toComposeSp() ?: TextUnit.Unspecified,
  fontWeight = fontWeight?.let { FontWeight(it.weight) },
  fontStyle = when (fontStyle) {
    MarketFontStyle.NORMAL -> FontStyle.Normal
    MarketFontStyle.ITALIC -> FontStyle.Italic
  },
  fontFamily = fontFamily?.toComposeFontFamily(),
  fontFeatureSettings = when (fontFeatureSettings) {
    MarketFontFeatureSettings.Tabular -> "tnum"
    MarketFontFeatureSettings.Lining -> "lnum"
    null -> null
  },
  lineHeight = lineHeight,
  textAlign = alignment ?: textAlign?.toComposeTextAlign() ?: TextAlign.Unspecified
)

/** This label style as a Compose [TextStyle], in the color of its enabled, resting state. */
@Composable
fun MarketLabelStyle.toComposeTextStyle(): TextStyle =
  textStyle.toComposeTextStyle(
    color = color.toComposeColor(),
    alignment = textAlignment?.toComposeTextAlign()
  )

/** The monospaced family draws monospaced; the text and display families are sans serif. */
private fun MarketFontFamily.toComposeFontFamily(): FontFamily =
  if (this == squareSansMonoMarketFontFamily) FontFamily.Monospace else FontFamily.SansSerif
