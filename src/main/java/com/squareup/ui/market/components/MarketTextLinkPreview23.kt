/*
 * Renders a preview text link whose style starts from the current stylesheet's default text link
 * style and overrides colors, typography, alignment and padding, then passes the result to
 * MarketTextLink.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Preview of a text link whose style is copied from the stylesheet's default text link style.
 */
@MarketPreview
@Composable
private fun MarketTextLinkPreview23() = MarketPreviewContent {
  // Starts from the stylesheet default so every field not named in the copy below keeps its themed
  // value.
  val defaultStyle = MarketContext.marketStylesheet().textLinkStyle()
  // The nested textStyle copy keeps the default's other text properties, and the bold weight comes
  // from the same stylesheet rather than a fixed value.
  val style = defaultStyle.copy(
    textColors = previewTextColors,
    textStyle = defaultStyle.textStyle.copy(
      fontSize = MarketFontSize(24.msp),
      fontWeight = MarketContext.marketStylesheet().fontWeights.bold,
      fontStyle = MarketFontStyle.ITALIC,
      lineHeight = MarketLineHeight(36.msp)
    ),
    alignment = MarketTextAlignment.Left,
    padding = FourDimenModel.of(12.mdp)
  )
  // The empty lambda is the click handler, so tapping the link in the preview does nothing.
  MarketTextLink(
    "Text link",
    {}, style = style
  )
}
