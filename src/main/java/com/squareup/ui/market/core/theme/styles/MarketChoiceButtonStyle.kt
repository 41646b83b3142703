package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.model.resources.DimenModel

/**
 * How a choice button looks: the typography of its text and of its side text, the text's color per
 * state (selected or not) and transform, its background, its layout and the most lines its text
 * takes.
 */
@Immutable
data class MarketChoiceButtonStyle(
  val textStyle: MarketTextStyle,
  val sideTextStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val textTransform: MarketTextTransform,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: MarketChoiceButtonLayoutStyle,
  val maxLines: Int
) {
  /**
   * This style with its text in [typography], its side text in [trailingLabelTypography], its
   * text in [textColor] and its background as [containerStyle].
   */
  fun copy(
    typography: MarketTextStyle,
    trailingLabelTypography: MarketTextStyle,
    textColor: MarketStateColors,
    containerStyle: RectangleStyle
  ): MarketChoiceButtonStyle = copy(
    textStyle = typography,
    sideTextStyle = trailingLabelTypography,
    textColor = textColor,
    backgroundStyle = containerStyle
  )
}

/**
 * The layout of a choice button: its least height, its least width as a multiple of that height,
 * its padding, the gap between its pieces and how they are placed.
 */
@Immutable
data class MarketChoiceButtonLayoutStyle(
  val minHeight: DimenModel,
  val minHeightToWidthRatio: MarketScale,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel,
  val contentSpacing: DimenModel,
  val placementStrategy: MarketChoiceButtonPlacementStrategy
)

/** How the pieces of a choice button are placed: packed to their size, or spread to fill it. */
enum class MarketChoiceButtonPlacementStrategy {
  FIT,
  FILL,
}
