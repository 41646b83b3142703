package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How a group of buttons looks: the spacing between buttons, the style of each kind of button it
 * holds (medium, by rank) and the colors of its segments.
 */
@Immutable
data class MarketButtonGroupStyle(
  val spacing: DimenModel,
  val primaryMediumRankButtonStyle: MarketButtonStyle,
  val secondaryMediumRankButtonStyle: MarketButtonStyle,
  val primaryDestructiveMediumRankButtonStyle: MarketButtonStyle,
  val primaryMediumRankIconButtonStyle: MarketIconButtonStyle,
  val secondaryMediumRankIconButtonStyle: MarketIconButtonStyle,
  val primaryDestructiveMediumRankIconButtonStyle: MarketIconButtonStyle,
  val segmentColorStyle: MarketStateColors
) {
  /** The style of a group's primary button, as [primaryMediumRankButtonStyle]. */
  val primaryButton: MarketButtonStyle get() = primaryMediumRankButtonStyle

  /** The style of a group's secondary button, as [secondaryMediumRankButtonStyle]. */
  val secondaryButton: MarketButtonStyle get() = secondaryMediumRankButtonStyle
}
