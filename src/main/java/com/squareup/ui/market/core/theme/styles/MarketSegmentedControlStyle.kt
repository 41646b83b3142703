package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.components.WidthSpec
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

@Immutable data class MarketSegmentedControlStyle(
  /** The style of each of the colors for a segment in a [SegmentedControl]. */
  val segmentColors: MarketStateColors,

  /** The text style that all text in a [SegmentedControl] will use. */
  val textStyle: MarketTextStyle,

  /** The radius of the container in a [SegmentedControl]. */
  val containerRadius: DimenModel,

  /** The padding for the container in a [SegmentedControl]. */
  val containerPadding: FourDimenModel,

  /** The style of the background of the container in a [SegmentedControl]. */
  val containerBackgroundColor: MarketStateColors,

  /** The style of the icon in a [SegmentedControl]. */
  val iconStyle: MarketSegmentedControlIconStyle,

  /** The radius of a segment in a [SegmentedControl]. */
  val segmentRadius: DimenModel,

  /** The padding around a segment in a [SegmentedControl]. */
  val segmentPadding: FourDimenModel,

  /** The style of the background of a segment in a [SegmentedControl]. */
  val segmentBackgroundColor: MarketStateColors,

  /** The elevation of the selected segment. */
  val selectedSegmentElevation: DimenModel,

  /** The animation for the selector on a [SegmentedControl]. */
  val selectionAnimation: MarketAnimation,

  /** The style for a [Badge] inside a [SegmentedControl]. */
  val badgeStyle: MarketBadgeStyle,

  /** The color of the selector drawn behind the selected segment. */
  val selectionBackgroundColor: MarketColor = MarketColor.TRANSPARENT,

  /** Bounds on the width of each segment; none keeps the measured width. */
  val segmentWidth: WidthSpec = WidthSpec(),

  /** The least height of a [SegmentedControl], if any. */
  val minHeight: DimenModel? = null,

  /** The greatest height of a [SegmentedControl], if any. */
  val maxHeight: DimenModel? = null
)
