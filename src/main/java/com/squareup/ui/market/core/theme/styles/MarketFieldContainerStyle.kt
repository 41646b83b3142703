package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * How the container around a field looks: the field, and the error shown below it.
 */
@Immutable
data class MarketFieldContainerStyle(
  val fieldStyle: MarketFieldStyle,
  val errorStyle: ErrorStyle,
  val spacing: DimenModel
) {
  /** The error below a field: its label and the color of its icon. */
  @Immutable
  data class ErrorStyle(
    val labelStyle: MarketLabelStyle,
    val iconColor: MarketColor,
    val iconSpacing: DimenModel
  )
}
