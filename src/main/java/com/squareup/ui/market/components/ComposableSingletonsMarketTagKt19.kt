/*
 * Previews a MarketTag drawn with a custom MarketTagStyle instead of its default. The composable
 * first reads the default tag style from the current Market stylesheet. It keeps that style's text
 * settings but overrides size, weight, slant and line height. It then supplies preview colors and
 * fixed dp dimensions, and hands the result to MarketTag through its style parameter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.MarketFontStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.market.preview.previewBackgroundColors
import com.squareup.ui.market.preview.previewBorderColors
import com.squareup.ui.market.preview.previewIconColors
import com.squareup.ui.market.preview.previewTextColors
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp

/**
 * The copy leaves every text property not named unchanged; line height 48 msp is 1.5 times the 32
 * msp font size. The FixedDimen and FourDimenModel arguments are positional, so their order must
 * match MarketTagStyle's constructor.
 */
internal val marketTagPreviewContent19: @Composable () -> Unit = {
  val defaultStyle = tagStyle(MarketContext.marketStylesheet())
  // Oversized, italic tag style with preview colors and fixed dimensions.
  val style = MarketTagStyle(
    defaultStyle.textStyle.copy(
      fontSize = MarketFontSize(32.msp),
      fontWeight = MarketContext.marketStylesheet().fontWeights.semiBold,
      fontStyle = MarketFontStyle.ITALIC,
      lineHeight = MarketLineHeight(48.msp)
    ),
    previewTextColors,
    previewIconColors,
    previewBorderColors,
    previewBackgroundColors,
    FixedDimen(6, FixedDimen.Unit.DP),
    FixedDimen(18, FixedDimen.Unit.DP),
    FourDimenModel.of(FixedDimen(24, FixedDimen.Unit.DP)),
    FourDimenModel.of(FixedDimen(24, FixedDimen.Unit.DP)),
    FixedDimen(16, FixedDimen.Unit.DP),
    FixedDimen(16, FixedDimen.Unit.DP)
  )
  MarketTag(
    "Tag",
    remember { marketTagPreviewContent19OnClick },
    previewOnClickLabel,
    leadingIcon = previewLeadingIcon,
    style = style
  )
}

/**
 * No-op click action, remembered so the lambda stays stable.
 */
private val marketTagPreviewContent19OnClick: () -> Unit = {}
