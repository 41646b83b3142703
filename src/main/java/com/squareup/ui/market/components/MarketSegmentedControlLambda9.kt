/*
 * Builds a custom style and renders a three-segment MarketSegmentedControl with it. The lambda
 * reads the default segmented-control style from the current market stylesheet. It then copies
 * that style with preview text colors and a 24.msp bold italic text style with 36.msp line height.
 * The copy also sets 24 dp corners, a zero border width, and preview palette colors for
 * backgrounds and borders.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.preview.previewBlue30
import com.squareup.ui.market.preview.previewGray50
import com.squareup.ui.market.preview.previewGreen10
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.preview.previewWhite
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp

/**
 * The stylesheet is read twice, once for the base style and once for the bold weight. Every
 * property not named in copy keeps its default value. Padding gets 18 and 6 dp, and margin gets 12
 * and 24 dp, each through FourDimenModel.of.
 */
internal val MarketSegmentedControlLambda9: @Composable () -> Unit = {
  val defaultStyle = segmentedControlStyle(MarketContext.marketStylesheet())
  val style = defaultStyle.copy(
      textColors = previewTextColors,
      textStyle = defaultStyle.textStyle.copy(
          fontSize = MarketFontSize(24.msp),
          fontWeight = MarketContext.marketStylesheet().fontWeights.bold,
          fontStyle = MarketFontStyle.ITALIC,
          lineHeight = MarketLineHeight(36.msp)),
      corners = FixedDimen(24, FixedDimen.Unit.DP),
      padding = FourDimenModel.of(FixedDimen(18, FixedDimen.Unit.DP), FixedDimen(6, FixedDimen.Unit.DP)),
      backgroundColors = MarketStateColors(MarketColor(previewBlue30.hex), MarketColor(previewGray50.hex)),
      borderWidth = FixedDimen(0, FixedDimen.Unit.DP),
      margin = FourDimenModel.of(FixedDimen(12, FixedDimen.Unit.DP), FixedDimen(24, FixedDimen.Unit.DP)),
      borderColors = MarketStateColors(
          normal = MarketColor(previewGreen10.hex),
          disabled = MarketColor(previewGray50.hex),
          selected = MarketColor(previewWhite.hex),
          selectedPressed = MarketColor(previewWhite.hex)))
  MarketSegmentedControl(0, style = style) {
    // The first argument is 0 and every click handler is empty, so only the style sets this
    // control apart from a plain one.
    text("Alpha", onClick = {})
    text("Beta", onClick = {})
    text("Gamma", onClick = {})
  }
}
