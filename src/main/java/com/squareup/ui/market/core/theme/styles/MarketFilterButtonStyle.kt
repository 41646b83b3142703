package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a filter button looks: its label's typography and colors, the feedback that shows its
 * selection, its background and its layout.
 */
@Immutable
data class MarketFilterButtonStyle(
  val labelTextStyle: MarketTextStyle,
  val labelColor: MarketStateColors,
  val feedbackStyle: MarketFilterButtonFeedbackStyle,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: FilterButtonLayoutStyle
)

/** How a filter button shows its selection: the selection text, its color and its icon. */
@Immutable
data class MarketFilterButtonFeedbackStyle(
  val selectionTextStyle: MarketTextStyle,
  val feedbackColor: MarketStateColors,
  val iconColor: MarketStateColors?,
  val selectionIconGap: FourDimenModel
)

/** The filter button that opens more filters: a label, an icon, a background and a layout. */
@Immutable
data class MarketAdditionalFiltersButtonStyle(
  val labelTextStyle: MarketTextStyle,
  val labelColor: MarketStateColors,
  val iconColor: MarketStateColors,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: FilterButtonLayoutStyle
)

/** A filter button that shows only an icon. */
@Immutable
data class MarketIconOnlyFilterButtonStyle(
  val iconColor: MarketStateColors,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: FilterButtonLayoutStyle
)

/**
 * The layout of a filter button: its minimum height, its minimum width as a ratio of its height,
 * the padding around its content, the spacing between its pieces and the alignment of its text.
 */
@Immutable
data class FilterButtonLayoutStyle(
  val minHeight: DimenModel,
  val minWidthToHeightRatio: MarketScale,
  val padding: FourDimenModel,
  val contentSpacing: DimenModel,
  val textAlignment: MarketTextAlignment
)
