package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A blade: a modal that slides in from the side on wide screens and fills the screen on phones.
 * A negative [wideContentDimAlpha] leaves the screen behind undimmed.
 */
@Immutable
data class ModalsBladeStyle(
  val background: RectangleStyle,
  val wideContentPadding: FourDimenModel,
  val mobileContentPadding: DimenModel,
  val wideContentWidth: DimenModel,
  val wideContentDimAlpha: Float,
  val showAnimation: MarketAnimation,
  val hideAnimation: MarketAnimation
)

/** A popover: anchored to its trigger on wide screens, with its size bounds and animations. */
@Immutable
data class ModalsPopoverStyle(
  val backgroundStyle: RectangleStyle,
  val wideViewportPadding: FourDimenModel,
  val wideViewportAnchorMargin: DimenModel,
  val wideViewportMaxHeight: DimenModel,
  val wideViewportMinWidth: DimenModel,
  val appearAnimationScalePercentage: UnitFraction,
  val enterAnim: MarketAnimation,
  val exitAnim: MarketAnimation
)
