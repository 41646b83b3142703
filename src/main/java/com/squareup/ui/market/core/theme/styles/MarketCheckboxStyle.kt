package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** A checkbox: its size, its box when unchecked and when checked, and the check mark's color. */
@Immutable
data class MarketCheckboxStyle(
  val width: DimenModel,
  val height: DimenModel,
  val unCheckedStyle: RectangleStyle,
  val checkedStyle: RectangleStyle,
  val checkIconColor: MarketStateColors
) {
  /** The box when unchecked. */
  val uncheckedBackground: RectangleStyle get() = unCheckedStyle

  /** The box when checked. */
  val checkedBackground: RectangleStyle get() = checkedStyle

  /** The colors of the check mark. */
  val checkedIconColors: MarketStateColors get() = checkIconColor
}
