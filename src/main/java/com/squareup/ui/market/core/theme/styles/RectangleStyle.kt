package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** A filled, optionally bordered, rounded rectangle: the background of many components. */
@Immutable
data class RectangleStyle(
  val color: MarketStateColors = transparentColors,
  val shape: MarketRoundedCornerShape = MarketRoundedCornerShape(0.mdp),
  val borderColor: MarketStateColors = transparentColors,
  val borderWidth: DimenModel = 0.mdp
) {
  companion object {
    /** A rectangle filled with [fillColor], with the same [cornerRadius] on every corner. */
    operator fun invoke(
      fillColor: MarketStateColors,
      cornerRadius: DimenModel = 0.mdp,
      borderWidth: DimenModel = 0.mdp,
      borderColor: MarketStateColors = transparentColors
    ): RectangleStyle =
      RectangleStyle(fillColor, MarketRoundedCornerShape(cornerRadius), borderColor, borderWidth)

    /** A rectangle filled with [backgroundColors], with the same [cornerRadius] on every corner. */
    @JvmName("withBackgroundColors")
    operator fun invoke(
      cornerRadius: DimenModel,
      borderWidth: DimenModel = 0.mdp,
      backgroundColors: MarketStateColors,
      borderColors: MarketStateColors = transparentColors
    ): RectangleStyle =
      RectangleStyle(backgroundColors, MarketRoundedCornerShape(cornerRadius), borderColors, borderWidth)

    /** A rectangle filled with [background], with the same [borderRadius] on every corner. */
    @JvmName("withBackground")
    operator fun invoke(
      borderRadius: DimenModel,
      background: MarketStateColors,
      borderColor: MarketStateColors = transparentColors,
      borderWidth: DimenModel = 0.mdp
    ): RectangleStyle =
      RectangleStyle(background, MarketRoundedCornerShape(borderRadius), borderColor, borderWidth)

    /** A rectangle of [color], with the same [cornerRadius] on every corner. */
    @JvmName("withColor")
    operator fun invoke(
      color: MarketStateColors,
      cornerRadius: DimenModel,
      borderColor: MarketStateColors = transparentColors,
      borderWidth: DimenModel = 0.mdp
    ): RectangleStyle =
      RectangleStyle(color, MarketRoundedCornerShape(cornerRadius), borderColor, borderWidth)

    /** A rectangle of [shape] filled with [color]. */
    @JvmName("withShape")
    operator fun invoke(shape: MarketRoundedCornerShape, color: MarketStateColors): RectangleStyle =
      RectangleStyle(color, shape)

    @JvmName("withBackgroundColor")
    operator fun invoke(
      backgroundColor: MarketStateColors,
      borderColor: MarketStateColors = transparentColors,
      borderWidth: DimenModel = 0.mdp,
      cornerRadius: DimenModel = 0.mdp
    ): RectangleStyle =
      RectangleStyle(backgroundColor, MarketRoundedCornerShape(cornerRadius), borderColor, borderWidth)
  }
}
