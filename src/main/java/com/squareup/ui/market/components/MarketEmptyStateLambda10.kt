/*
 * Renders an empty-state preview with a heavily customized style instead of the stylesheet
 * default. It reads the default style from the current stylesheet and copies its primary and
 * secondary text styles with new size, weight and line height. It then builds a new style from
 * those, preview colors, fixed sizes, a rectangle background and spacing. The result goes to
 * PreviewMarketEmptyState along with two buttons.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewGreenText
import com.squareup.ui.market.preview.previewRed10
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Only the text styles and font weights come from the stylesheet; the other style arguments are
 * literals or preview values, so stylesheet changes to colors, sizes or spacing won't show here.
 * The primary text becomes 32 with line height 48, and the secondary text becomes 8 with line
 * height 10.
 */
internal val MarketEmptyStateLambda10: @Composable () -> Unit = {
  val defaultStyle: MarketEmptyStateStyle = emptyStateStyle(MarketContext.marketStylesheet())
  val style: MarketEmptyStateStyle = MarketEmptyStateStyle(
      defaultStyle.primaryTextStyle.copy(fontSize = MarketFontSize(32.msp), fontWeight = MarketContext.marketStylesheet().fontWeights.semiBold, fontStyle = MarketFontStyle.ITALIC, lineHeight = MarketLineHeight(48.msp)),
      previewGreenText,
      defaultStyle.secondaryTextStyle.copy(fontSize = MarketFontSize(8.msp), fontWeight = MarketContext.marketStylesheet().fontWeights.normal, lineHeight = MarketLineHeight(10.msp)),
      previewRed10,
      previewGreenText,
      MarketSize(width = 70.msp, height = 70.msp),
      MarketSize(width = 70.msp,
          height = 70.msp),
      100.msp,
      RectangleStyle(previewBackgroundColors, previewBorderColors, cornerRadius = 12.mdp, borderWidth = 12.mdp),
      FourDimenModel.of(64.mdp),
      8.mdp,
      12.mdp
  )
  PreviewMarketEmptyState(primaryText = "Empty state",
      secondaryText = "This is the secondary text.",
      buttons = fun MarketButtonGroupScope.() {
        // Uses the default size and variant, unlike the Large button after it.
        button("Button",
          onClick = {}
        )
        button("Button",
          size = MarketButtonGroup.ButtonSize.Large,
          onClick = {}
        )
      }
  , style = style)
}
