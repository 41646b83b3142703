/*
 * Derives the quantity input style from field tokens. The variant changes only the minimum
 * padding, while text, colors, unit label and a SMALL/SECONDARY/NORMAL stepper button style are
 * shared by both variants.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyle
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyleLayout
import com.squareup.ui.model.resources.mdp

internal fun mapQuantityInputFieldStyle(
  stylesheet: MarketStylesheet,
  variant: QuantityInputField.Variant
): MarketQuantityInputStyle {

  // Normal uses the field horizontal padding from the empty phase but the vertical padding from
  // the float phase.
  val layout = when (variant) {
    QuantityInputField.Variant.Normal -> MarketQuantityInputStyleLayout(
      minHorizontalPadding = stylesheet.dimenTokens.fieldEmptyPhaseHorizontalPaddingSize.mdp,
      minVerticalPadding = stylesheet.dimenTokens.fieldFloatPhaseVerticalPaddingSize.mdp
    )
    // WithUnits drops the minimum padding entirely, giving 0 on both axes.
    QuantityInputField.Variant.WithUnits -> MarketQuantityInputStyleLayout(
      minHorizontalPadding = 0.mdp,
      minVerticalPadding = 0.mdp
    )
  }

  // Tabular digits keep the number's width steady as the count changes, and centering is forced
  // over the typography's own alignment.
  val inputTextStyle = stylesheet.typographies.tabularDisplay20
    .copy(textAlign = MarketTextAlignment.Center)

  // The unit label reuses the input text style, so it matches the number in size and face and
  // differs only in its text30 color.
  return MarketQuantityInputStyle(
    textStyle = inputTextStyle,
    textColors = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.fieldNormalStateInputColor),
      disabled = MarketColor(stylesheet.colorTokens.fieldDisabledStateInputColor),
      focused = MarketColor(stylesheet.colorTokens.fieldFocusStateInputColor)
    ),
    unitLabelTextStyle = inputTextStyle,
    unitLabelTextColor = stylesheet.colors.text30,
    layout = layout,
    spaceBetweenTextAndUnitLabel = stylesheet.spacings.spacing100,
    buttonStyle = mapButtonStyle(
      stylesheet,
      ButtonStyleInputs(Button.Size.SMALL, Button.Rank.SECONDARY, Button.Variant.NORMAL)
    )
  )
}
