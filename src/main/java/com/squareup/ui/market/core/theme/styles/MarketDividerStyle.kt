package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/** A divider line: its color, thickness ([height]), corner radius and the padding around it. */
@Immutable
data class MarketDividerStyle(
  val fillColor: MarketColor,
  val height: DimenModel,
  val cornerRadius: DimenModel,
  val verticalPadding: DimenModel
) {
  /** The color of the line, by the name bars give it. */
  val color: MarketColor get() = fillColor

  companion object {
    /** The form bars give, naming the line's color [color]. */
    operator fun invoke(
      color: MarketColor,
      height: DimenModel,
      cornerRadius: DimenModel,
      verticalPadding: DimenModel
    ): MarketDividerStyle =
      MarketDividerStyle(fillColor = color, height = height, cornerRadius = cornerRadius, verticalPadding = verticalPadding)
  }
}

/** The handle of a sheet that can be dragged, filled by state. */
@Immutable
data class MarketDragHandleStyle(
  val fillColor: com.squareup.ui.market.core.graphics.MarketStateColors
)
