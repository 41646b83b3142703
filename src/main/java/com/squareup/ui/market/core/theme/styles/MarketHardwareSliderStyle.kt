package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** How a hardware slider looks: its minimum size, its track and its icon. */
@Immutable
data class MarketHardwareSliderStyle(
  val minimumWidth: DimenModel,
  val minimumHeight: DimenModel,
  val trackStyle: MarketHardwareSliderTrackStyle,
  val iconStyle: MarketHardwareSliderIconStyle
)

/** The track of a hardware slider: the active part and the inactive part. */
@Immutable
data class MarketHardwareSliderTrackStyle(
  val activeTrackStyle: MarketHardwareSliderActiveTrackStyle,
  val inactiveTrackStyle: MarketHardwareSliderInactiveTrackStyle
)

/** The active part of a hardware slider's track. */
@Immutable
data class MarketHardwareSliderActiveTrackStyle(
  val backgroundColor: MarketStateColors,
  val height: DimenModel,
  val cornerRadius: DimenModel,
  val paddingHorizontal: DimenModel
)

/** The inactive part of a hardware slider's track. */
@Immutable
data class MarketHardwareSliderInactiveTrackStyle(
  val backgroundColor: MarketStateColors,
  val height: DimenModel,
  val cornerRadius: DimenModel
)

/** The icon of a hardware slider. */
@Immutable
data class MarketHardwareSliderIconStyle(
  val tintColor: MarketStateColors,
  val size: DimenModel
)
