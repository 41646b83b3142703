/*
 * Builds the accessory style from the stylesheet's tokens for one of the two accessory sizes. The
 * size enum selects the container dimensions, the icon dimensions and the initials text style.
 * Colors and corner radius come from size-independent tokens, so MEDIUM and LARGE accessories
 * differ only in dimensions and typography. Token lengths are converted with mdp and the large
 * text size with msp.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Pure mapping with no shared state. Each call reads the stylesheet afresh and returns a new
 * MarketAccessoryStyle.
 */
internal fun mapAccessoryStyle(
  stylesheet: MarketStylesheet,
  size: Accessory.Size
): MarketAccessoryStyle {

  // Each when is exhaustive over Accessory.Size, so adding a size fails compilation here until
  // every branch is supplied.
  val containerSize = when (size) {
    Accessory.Size.MEDIUM -> {
      MarketSize(
        width = stylesheet.dimenTokens.accessoryMediumSizeWidth.mdp,
        height = stylesheet.dimenTokens.accessoryMediumSizeHeight.mdp,
      )
    }
    Accessory.Size.LARGE -> {
      MarketSize(
        width = stylesheet.dimenTokens.accessoryLargeSizeWidth.mdp,
        height = stylesheet.dimenTokens.accessoryLargeSizeHeight.mdp,
      )
    }
  }

  val iconSize = when (size) {
    Accessory.Size.MEDIUM -> {
      MarketSize(
        width = stylesheet.dimenTokens.accessoryIconVariantMediumSizeWidth.mdp,
        height = stylesheet.dimenTokens.accessoryIconVariantMediumSizeHeight.mdp
      )
    }
    Accessory.Size.LARGE -> {
      MarketSize(
        width = stylesheet.dimenTokens.accessoryIconVariantLargeSizeWidth.mdp,
        height = stylesheet.dimenTokens.accessoryIconVariantLargeSizeHeight.mdp
      )
    }
  }

  // MEDIUM reuses semibold30 as is. LARGE starts from display10 and replaces only its font size (a
  // dedicated token, in msp) and its weight (medium); all other display10 attributes carry over.
  val textStyle = when (size) {
    Accessory.Size.MEDIUM -> {
      stylesheet.typographies.semibold30
    }
    Accessory.Size.LARGE -> {
      stylesheet.typographies.display10.copy(
        fontSize = MarketFontSize(
          stylesheet.dimenTokens.accessoryInitialsVariantLargeSizeTextSize.msp
        ),
        fontWeight = stylesheet.fontWeights.medium
      )
    }
  }

  return MarketAccessoryStyle(
    containerStyle = RectangleStyle(
      backgroundColors = MarketStateColors {
        normal(MarketColor(stylesheet.colorTokens.accessoryBackgroundColor))
      },
      cornerRadius = stylesheet.dimenTokens.coreRadius10.toInt().mdp,
    ),
    textStyle = textStyle,
    initialsColor = MarketColor(stylesheet.colorTokens.accessoryInitialsVariantColor),
    containerSize = containerSize,
    iconSize = iconSize,
    iconColor = MarketColor(stylesheet.colorTokens.accessoryIconVariantColor),
  )
}
