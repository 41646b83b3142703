/*
 * Derives the style for a field's accessories: the error message, the hint, an icon, an action
 * button, and their fixed layout paddings. All three text styles start from the stylesheet's
 * PARAGRAPH_20 label style and differ only in color. The button starts from a stock button style,
 * then has its text restyled.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * The error message takes the field error color, while the hint and the icon share
 * coreText20Color.
 */
internal fun mapFieldAccessoriesStyle(
  stylesheet: MarketStylesheet
): MarketFieldAccessoriesStyle {
  // The button style is looked up as medium, tertiary and normal. Its text style is then swapped
  // for semibold20 sized by fieldActionTextSize. The layout paddings are literal mdp values, so
  // they ignore the stylesheet's dimension tokens.
  return MarketFieldAccessoriesStyle(
    errorMessageTextStyle = stylesheet.textStyles.get(MarketLabelType.PARAGRAPH_20).copy(
      color = MarketStateColors(MarketColor(stylesheet.colorTokens.fieldErrorMessageTextColor))
    ),
    hintTextStyle = stylesheet.textStyles.get(MarketLabelType.PARAGRAPH_20).copy(
      color = MarketStateColors(MarketColor(stylesheet.colorTokens.coreText20Color))
    ),
    iconStyle = stylesheet.textStyles.get(MarketLabelType.PARAGRAPH_20).copy(
      color = MarketStateColors(MarketColor(stylesheet.colorTokens.coreText20Color))
    ),
    buttonStyle = stylesheet.buttonStyles.get(
      ButtonStyleInputs(
        size = Button.Size.MEDIUM,
        rank = Button.Rank.TERTIARY,
        variant = Button.Variant.NORMAL
      )
    ).copy(
      textStyle = stylesheet.typographies.semibold20.copy(
        fontSize = MarketFontSize(
          stylesheet.dimenTokens.fieldActionTextSize.msp
        )
      )
    ),
    layout = MarketFieldAccessoriesStyle.LayoutStyle(
      optionalLabelEndPadding = 9.mdp,
      fieldActionContentPadding = 8.mdp,
      fieldActionEndPadding = 3.mdp,
      hintMessageEndPadding = 2.mdp,
      errorMessageTopPadding = 15.mdp
    )
  )
}
