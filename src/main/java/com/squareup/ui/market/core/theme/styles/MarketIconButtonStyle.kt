package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * How an icon button looks: the color of its icon, its background rectangle, its height, its width
 * as a multiple of the height, the padding around the icon and the margin around the button.
 */
@Immutable
data class MarketIconButtonStyle(
  val iconColors: MarketStateColors,
  val decoration: RectangleStyle,
  val height: DimenModel,
  val widthMultiplier: MarketScale,
  val padding: DimenModel,
  val margin: DimenModel,
  /** Scales the icon within the padding ([identical] fills it). */
  val iconScale: MarketScale = identical
) {
  /** The least height of the button, its touch target. */
  val minHeight: DimenModel get() = height

  /**
   * This style with the parts given replaced, by the names callers give them: the icon colors as
   * [colors], the decoration as [rectangle], the padding as [dimen], the margin before and after as
   * [spacingStart] and [spacingEnd] (the larger of the two).
   */
  fun copy(
    colors: MarketStateColors? = null,
    rectangle: RectangleStyle? = null,
    dimen: DimenModel? = null,
    spacingStart: DimenModel? = null,
    spacingEnd: DimenModel? = null
  ): MarketIconButtonStyle = copy(
    iconColors = colors ?: iconColors,
    decoration = rectangle ?: decoration,
    height = height,
    widthMultiplier = widthMultiplier,
    padding = dimen ?: padding,
    margin = listOfNotNull(spacingStart, spacingEnd).maxByOrNull { it.toPx(1f, 1f) } ?: margin
  )

  /**
   * This style with the icon colors given as [iconContent] and the decoration as
   * [backgroundAndBorder] (null: no background rectangle or border).
   */
  fun copy(
    backgroundAndBorder: RectangleStyle?,
    iconContent: MarketStateColors? = null,
    iconScale: MarketScale = this.iconScale
  ): MarketIconButtonStyle = copy(
    iconColors = iconContent ?: iconColors,
    decoration = backgroundAndBorder ?: RectangleStyle(),
    iconScale = iconScale
  )

  /** This style with the icon colors given as [iconContent]. */
  fun copy(iconContent: MarketStateColors, iconScale: MarketScale = this.iconScale): MarketIconButtonStyle =
    copy(iconColors = iconContent, iconScale = iconScale)

  /** This style with the icon scaled by [contentScale] within the padding. */
  fun copy(contentScale: MarketScale): MarketIconButtonStyle = copy(iconScale = contentScale)

  /** This style with new icon colors, decoration (null: none) and height. */
  fun copy(iconColors: MarketStateColors, decoration: RectangleStyle?, height: DimenModel): MarketIconButtonStyle =
    copy(
      iconColors = iconColors,
      decoration = decoration ?: RectangleStyle(),
      height = height,
      widthMultiplier = widthMultiplier,
      padding = padding,
      margin = margin
    )
}
