package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp

/**
 * Builds the style of an icon button of one size, rank and variant. Size picks the height, width
 * ratio and padding tokens (`iconButton<Size>Size...`, a size without tokens takes the medium
 * ones); rank and variant pick the icon and background colors of each state.
 */
internal fun MarketStylesheet.mapIconButtonStyle(inputs: IconButtonStyleInputs): MarketIconButtonStyle =
  iconButtonStyle(
    prefix = "iconButton",
    size = inputs.size,
    colorPrefix = "iconButton${inputs.variant.tokenWord}Variant${inputs.rank.tokenWord}Rank"
  )

/**
 * Builds the style of a subtle button, an icon button without a resting background, of a
 * [variant]: its colors are those of a tertiary icon button of that variant.
 */
internal fun mapSubtleButtonStyle(
  stylesheet: MarketStylesheet,
  variant: IconButton.Variant
): MarketIconButtonStyle = stylesheet.iconButtonStyle(
  prefix = "iconButton",
  size = IconButton.Size.SMALL,
  colorPrefix = "iconButton${variant.tokenWord}Variant${IconButton.Rank.TERTIARY.tokenWord}Rank"
)

private fun MarketStylesheet.iconButtonStyle(
  prefix: String,
  size: IconButton.Size,
  colorPrefix: String
): MarketIconButtonStyle {
  val sizeName = if (dimenTokens.tokenNamed("$prefix${size.tokenWord}SizeMinimumHeight") != null) {
    "$prefix${size.tokenWord}Size"
  } else {
    "${prefix}MediumSize"
  }
  return MarketIconButtonStyle(
    iconColors = colorTokens.stateColorsNamed(colorPrefix, "IconColor"),
    decoration = RectangleStyle(
      color = colorTokens.stateColorsNamed(colorPrefix, "BackgroundColor"),
      shape = MarketRoundedCornerShape.MarketCircleShape
    ),
    height = dimenTokens.dimenNamed("${sizeName}MinimumHeight", 48.mdp),
    widthMultiplier = MarketScale.fromScalingFactor(
      dimenTokens.numberNamed("${sizeName}WidthMultiplier", 1).toFloat()
    ),
    padding = dimenTokens.dimenNamed("${sizeName}PaddingSize"),
    margin = 0.mdp
  )
}
