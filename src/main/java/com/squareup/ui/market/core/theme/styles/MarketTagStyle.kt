package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a tag looks: its text, the colors of its text, icon, border and background, its corner
 * radius and icon size, the padding around its content and around its icon, the spacing between
 * icon and text and its minimum height.
 */
@Immutable
data class MarketTagStyle(
  val textStyle: MarketTextStyle,
  val textColors: MarketStateColors,
  val iconColors: MarketStateColors,
  val borderColors: MarketStateColors,
  val backgroundColors: MarketStateColors,
  val cornerRadius: DimenModel,
  val iconSize: DimenModel,
  val contentPadding: FourDimenModel,
  val iconPadding: FourDimenModel,
  val contentSpacing: DimenModel,
  val minHeight: DimenModel
)
