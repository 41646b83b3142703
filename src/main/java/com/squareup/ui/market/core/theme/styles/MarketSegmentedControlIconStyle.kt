package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/** The size of the icon in a segment of a segmented control. */
@Immutable
data class MarketSegmentedControlIconStyle(
  val width: DimenModel,
  val height: DimenModel
)
