package com.squareup.ui.market.core.theme.styles.tracker

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel

/**
 * The indicator of a tracker's step: its size, the padding around its content, the circle or
 * outline drawn as its [border], and the tint of its icon.
 */
@Immutable
data class MarketTrackerIndicatorStyle(
  val size: DimenModel,
  val padding: DimenModel,
  val border: RectangleStyle = RectangleStyle(),
  val tintColors: MarketStateColors = transparentColors
) {
  /** The shape drawn for the indicator, by the name vertical trackers use. */
  val rectangleStyle: RectangleStyle get() = border

  /** The tint of the indicator's icon, by the name vertical trackers use. */
  val tintColorStyle: MarketStateColors get() = tintColors

  companion object {
    /** The form vertical trackers give: the shape as [rectangleStyle], the tint [tintColorStyle]. */
    operator fun invoke(
      size: DimenModel,
      padding: DimenModel,
      rectangleStyle: RectangleStyle = RectangleStyle(),
      tintColorStyle: MarketStateColors = transparentColors
    ): MarketTrackerIndicatorStyle = MarketTrackerIndicatorStyle(
      size = size,
      padding = padding,
      border = rectangleStyle,
      tintColors = tintColorStyle
    )
  }
}

/** The indicator of each kind (a checkmark, a circle, an icon), for each progress state. */
@Immutable
data class TrackerIndicatorStyles(
  val checkmark: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>,
  val circle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>,
  val icon: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>
) {
  val checkmarkIndicatorStyle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>
    get() = checkmark

  val checkmarkCircleStyle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>
    get() = circle

  val checkmarkIconStyle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>
    get() = icon

  companion object {
    /** The form vertical trackers give. */
    operator fun invoke(
      checkmarkIndicatorStyle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>,
      checkmarkCircleStyle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>,
      checkmarkIconStyle: TrackerProgressStyleStates<MarketTrackerIndicatorStyle>
    ): TrackerIndicatorStyles =
      TrackerIndicatorStyles(checkmarkIndicatorStyle, checkmarkCircleStyle, checkmarkIconStyle)
  }
}
