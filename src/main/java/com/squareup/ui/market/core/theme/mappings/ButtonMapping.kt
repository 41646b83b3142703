/*
 * Turns one set of button inputs into a full button style. It joins the inputs' token words into
 * token names, then reads text, color, shape and layout values from the stylesheet's dimension and
 * color tokens. Text size and leading are read as numbers but fall back to the chosen base
 * typography. Most other dimensions carry a fixed fallback passed with the lookup. The padding and
 * content spacing lookups carry none.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Builds the style of a text button of one size, rank and variant. Size picks the text, height,
 * width ratio and padding tokens (`button<Size>Size...`, the padding per rank too); rank and
 * variant pick the label and background colors of each state
 * (`button<Variant>Variant<Rank>Rank<State>State...`).
 */
internal fun mapButtonStyle(
  stylesheet: MarketStylesheet,
  inputs: ButtonStyleInputs
): MarketButtonStyle {
  val dimens = stylesheet.dimenTokens
  val colors = stylesheet.colorTokens
  // For a size whose tokenWord is W, size becomes "buttonWSize", so the text size key below is
  // "buttonWSizeTextSize". Every layout key reuses this prefix, and the padding keys also add the
  // rank word.
  val size = "button${inputs.size.tokenWord}Size"
  val colorPrefix = "button${inputs.variant.tokenWord}Variant${inputs.rank.tokenWord}Rank"
  // The when has no else branch, so adding a Button.Size will not compile until the new size picks
  // a base typography here.
  val baseTextStyle = when (inputs.size) {
    Button.Size.SMALL -> stylesheet.typographies.semibold20
    Button.Size.MEDIUM, Button.Size.LARGE -> stylesheet.typographies.semibold30
  }
  // -1 is passed as the lookup default. The checks below keep the base style's font size or line
  // height whenever the number read is not above zero, so a missing or non-positive token leaves
  // the typography as it was.
  val textSize = dimens.numberNamed("${size}TextSize", -1)
  val textLeading = dimens.numberNamed("${size}TextLeading", -1)
  return MarketButtonStyle(
    textStyle = baseTextStyle.copy(
      fontSize = if (textSize.toFloat() > 0) MarketFontSize(textSize.msp) else baseTextStyle.fontSize,
      lineHeight = if (textLeading.toFloat() > 0) {
        MarketLineHeight(textLeading.msp)
      } else {
        baseTextStyle.lineHeight
      }
    ),
    textColor = colors.stateColorsNamed(colorPrefix, "LabelColor"),
    backgroundStyle = RectangleStyle(
      color = colors.stateColorsNamed(colorPrefix, "BackgroundColor"),
      shape = MarketRoundedCornerShape(dimens.dimenNamed("buttonBorderRadius", 6.mdp))
    ),
    layoutStyle = ButtonLayoutStyle(
      minHeight = dimens.dimenNamed("${size}MinimumHeight", 48.mdp),
      minWidthToHeight = MarketScale.fromScalingFactor(
        dimens.numberNamed("${size}MinimumWidthMultiplier", 1).toFloat()
      ),
      verticalPadding = dimens.dimenNamed("$size${inputs.rank.tokenWord}RankVerticalPadding"),
      horizontalPadding = dimens.dimenNamed("$size${inputs.rank.tokenWord}RankHorizontalPadding"),
      contentSpacing = dimens.dimenNamed("${size}ContentSpacing")
    )
  )
}
