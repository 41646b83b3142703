package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * How a checkbox with a third, indeterminate state looks: its size, its box when unchecked and when
 * checked, and the colors of its check mark and of its indeterminate mark.
 */
@Immutable
data class MarketTriStateCheckboxStyle(
  val width: DimenModel,
  val height: DimenModel,
  val uncheckedBackground: RectangleStyle,
  val checkedBackground: RectangleStyle,
  val partiallyCheckedBackground: MarketStateColors = transparentColors,
  val checkedIconColors: MarketStateColors,
  val indeterminateIconColors: MarketStateColors = checkedIconColors
) {
  /** This style with the box [width] by [height] in dp. */
  fun copy(width: Dp, height: Dp): MarketTriStateCheckboxStyle =
    copy(width = width.value.mdp, height = height.value.mdp)

  companion object {
    /** The form the mapping gives, naming the size [checkboxWidth] by [checkboxHeight]. */
    operator fun invoke(
      checkboxWidth: DimenModel,
      checkboxHeight: DimenModel,
      uncheckedBackground: RectangleStyle,
      checkedBackground: RectangleStyle,
      intermediateIconColors: MarketStateColors,
      checkedIconColors: MarketStateColors
    ): MarketTriStateCheckboxStyle = MarketTriStateCheckboxStyle(
      width = checkboxWidth,
      height = checkboxHeight,
      uncheckedBackground = uncheckedBackground,
      checkedBackground = checkedBackground,
      checkedIconColors = checkedIconColors,
      indeterminateIconColors = intermediateIconColors
    )
  }
}
