package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.error
import com.squareup.ui.market.core.graphics.errorPressed
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCheckboxStyle
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Maps the checkbox style to a tri-state checkbox style.
 *
 * @param stylesheet The MarketStylesheet.
 *
 * @return the mapped tri-state checkbox style
 */
internal fun mapTriStateCheckboxStyle(
  stylesheet: MarketStylesheet
): MarketTriStateCheckboxStyle {
  // Built on the regular checkbox mapping, so size, backgrounds and checked icon colors always
  // match it. Only the indeterminate icon colors are added here.
  return mapCheckboxStyle(stylesheet).run {
    toTriStateCheckboxStyle(colors = stylesheet.colorTokens)
  }
}

/**
 * Return a tri-state checkbox style based on original checkbox style.
 *
 * @param colors The color tokens needed to build the tri-state style.
 *
 * @return A tri-state checkbox style with inherited dimensions from the checkbox style.
 */
private fun MarketCheckboxStyle.toTriStateCheckboxStyle(
  colors: MarketStyleDictionary.Colors
) = MarketTriStateCheckboxStyle(
  checkboxWidth = width,
  checkboxHeight = height,
  uncheckedBackground = uncheckedBackground,
  checkedBackground = checkedBackground,
  intermediateIconColors = MarketStateColors {
    // Each state uses the indeterminate-value icon token with the matching state and validity.
    // Error is the normal state with invalid validity, and errorPressed is the pressed state with
    // invalid validity.
    disabled(MarketColor(colors.checkboxDisabledStateNormalValidityIndeterminateValueIconColor))
    errorPressed(MarketColor(colors.checkboxPressedStateInvalidValidityIndeterminateValueIconColor))
    error(MarketColor(colors.checkboxNormalStateInvalidValidityIndeterminateValueIconColor))
    pressed(MarketColor(colors.checkboxPressedStateNormalValidityIndeterminateValueIconColor))
    normal(MarketColor(colors.checkboxNormalStateNormalValidityIndeterminateValueIconColor))
  },
  checkedIconColors = checkedIconColors
)
