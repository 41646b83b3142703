package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How a quantity input looks: its text and the text's colors, its unit label, its layout, the
 * space between the text and the unit label, and its buttons.
 */
@Immutable
data class MarketQuantityInputStyle(
  val textStyle: MarketTextStyle,
  val textColors: MarketStateColors,
  val unitLabelTextStyle: MarketTextStyle,
  val unitLabelTextColor: MarketColor,
  val layout: MarketQuantityInputStyleLayout,
  val spaceBetweenTextAndUnitLabel: DimenModel,
  val buttonStyle: MarketButtonStyle
)

/** The least padding around the text of a quantity input. */
@Immutable
data class MarketQuantityInputStyleLayout(
  val minHorizontalPadding: DimenModel,
  val minVerticalPadding: DimenModel
)
