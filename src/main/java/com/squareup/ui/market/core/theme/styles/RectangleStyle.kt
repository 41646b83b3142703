package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * A filled, optionally bordered, rounded rectangle: the background of many components. Its
 * [elevation] casts a shadow below it.
 */
@Immutable
data class RectangleStyle(
  val color: MarketStateColors = transparentColors,
  val shape: MarketRoundedCornerShape = MarketRoundedCornerShape(0.mdp),
  val borderColor: MarketStateColors = transparentColors,
  val borderWidth: DimenModel = 0.mdp,
  val elevation: DimenModel = 0.mdp
) {
  /** This rectangle with the same [cornerRadius] on every corner. */
  fun copy(cornerRadius: DimenModel): RectangleStyle =
    copy(color = color, shape = MarketRoundedCornerShape(cornerRadius), borderColor = borderColor, borderWidth = borderWidth, elevation = elevation)

  companion object {
    /**
     * A rectangle by the names that the mappings give its parts: the fill (first positional
     * argument, or any of the fill names), the border color (second), the border width (third) and
     * the same corner radius on every corner (fourth), or a whole [shape] / [clipShape].
     */
    operator fun invoke(
      backgroundColor: MarketStateColors? = null,
      borderColor: MarketStateColors? = null,
      borderWidth: DimenModel? = null,
      cornerRadius: DimenModel? = null,
      color: MarketStateColors? = null,
      colors: MarketStateColors? = null,
      background: MarketStateColors? = null,
      backgroundColors: MarketStateColors? = null,
      fillColor: MarketStateColors? = null,
      fill: MarketStateColors? = null,
      stateColors: MarketStateColors? = null,
      colorStateStyle: MarketStateColors? = null,
      border: MarketStateColors? = null,
      borders: MarketStateColors? = null,
      borderColors: MarketStateColors? = null,
      stroke: MarketStateColors? = null,
      borderSize: DimenModel? = null,
      strokeWidth: DimenModel? = null,
      borderRadius: DimenModel? = null,
      radiusSize: DimenModel? = null,
      shape: MarketRoundedCornerShape? = null,
      clipShape: MarketRoundedCornerShape? = null,
      elevation: DimenModel? = null
    ): RectangleStyle {
      val radius = cornerRadius ?: borderRadius ?: radiusSize ?: 0.mdp
      return RectangleStyle(
        color = backgroundColor ?: color ?: colors ?: background ?: backgroundColors ?: fillColor
          ?: fill ?: stateColors ?: colorStateStyle ?: transparentColors,
        shape = shape ?: clipShape ?: MarketRoundedCornerShape(radius),
        borderColor = borderColor ?: border ?: borders ?: borderColors ?: stroke
          ?: transparentColors,
        borderWidth = borderWidth ?: borderSize ?: strokeWidth ?: 0.mdp,
        elevation = elevation ?: 0.mdp
      )
    }

    /** As the other form, with a whole corner shape given as [cornerRadius]. */
    @JvmName("withCornerShape")
    operator fun invoke(
      backgroundColor: MarketStateColors? = null,
      borderColor: MarketStateColors? = null,
      borderWidth: DimenModel? = null,
      cornerRadius: MarketRoundedCornerShape,
      color: MarketStateColors? = null,
      colors: MarketStateColors? = null,
      background: MarketStateColors? = null,
      backgroundColors: MarketStateColors? = null,
      fillColor: MarketStateColors? = null,
      fill: MarketStateColors? = null,
      stateColors: MarketStateColors? = null,
      colorStateStyle: MarketStateColors? = null,
      border: MarketStateColors? = null,
      borders: MarketStateColors? = null,
      borderColors: MarketStateColors? = null,
      stroke: MarketStateColors? = null,
      borderSize: DimenModel? = null,
      strokeWidth: DimenModel? = null,
      elevation: DimenModel? = null
    ): RectangleStyle = invoke(
      backgroundColor = backgroundColor ?: color ?: colors ?: background ?: backgroundColors
        ?: fillColor ?: fill ?: stateColors ?: colorStateStyle,
      borderColor = borderColor ?: border ?: borders ?: borderColors ?: stroke,
      borderWidth = borderWidth ?: borderSize ?: strokeWidth,
      shape = cornerRadius,
      elevation = elevation
    )

    /** A rectangle of [shape] filled with [color]. */
    @JvmName("withShape")
    operator fun invoke(shape: MarketRoundedCornerShape, color: MarketStateColors): RectangleStyle =
      RectangleStyle(color = color, shape = shape)
  }
}
