package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/**
 * How an inline section header looks: its primary and secondary text, its text link, its minimum
 * height and the spacing between and around its pieces.
 */
@Immutable
data class MarketInlineSectionHeaderStyle(
  val primaryTextStyle: MarketLabelStyle,
  val secondaryTextStyle: MarketLabelStyle,
  val textLinkStyle: MarketTextLinkStyle,
  val headerMinimumHeight: DimenModel,
  val headerHorizontalSpacing: DimenModel,
  val headerVerticalSpacing: DimenModel
)
