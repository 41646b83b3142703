package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** How a toggle (a switch) looks: the colors of its track, thumb and border, and its layout. */
@Immutable
data class MarketToggleStyle(
  val trackColors: MarketStateColors,
  val thumbColors: MarketStateColors,
  val borderColors: MarketStateColors,
  val layout: MarketToggleLayoutStyle
)

/**
 * The measures of a toggle: its size, border width and corner radius, and the padding between
 * its track and its thumb.
 */
@Immutable
data class MarketToggleLayoutStyle(
  val width: DimenModel,
  val height: DimenModel,
  val borderWidth: DimenModel,
  val cornerRadius: DimenModel,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel
)
