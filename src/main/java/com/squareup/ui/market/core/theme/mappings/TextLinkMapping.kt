/*
 * Builds a text link style from the stylesheet's dimension and color tokens for one size and
 * variant. The size picks the font size, line height and vertical padding, and also picks the
 * label text style used as the base. The variant picks four state colors: normal, pressed,
 * disabled and hover. The base label style is copied with the size's font size and line height in
 * place of its own, then combined with centered alignment, the default minimum height and the
 * padding.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp
import com.squareup.ui.model.resources.mdp

/**
 * Reads only the given stylesheet and inputs and keeps no state of its own, so the result depends
 * on those two arguments alone.
 */
internal fun mapTextLinkStyle(
  stylesheet: MarketStylesheet,
  inputs: TextLinkStyleInputs,
): MarketTextLinkStyle {
  // These three vals are declared without a value and assigned in each branch. Kotlin's
  // definite-assignment check requires every size branch to set all three before they are read
  // below.
  val textStyle: MarketFontSize
  val lineHeight: MarketLineHeight
  val padding: FourDimenModel
  when (inputs.size) {
    TextLink.Size.SMALL -> {
      textStyle = MarketFontSize(stylesheet.dimenTokens.textLinkSmallSizeTextSize.msp)
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.textLinkSmallSizeTextLeading.msp)
      // Only top and bottom are passed, and both use the same vertical padding token. Start and
      // end are left to the defaults of FourDimenModel.relative.
      padding = FourDimenModel.relative(
        top = stylesheet.dimenTokens.textLinkSmallSizeVerticalPadding.mdp,
        bottom = stylesheet.dimenTokens.textLinkSmallSizeVerticalPadding.mdp,
      )
    }
    TextLink.Size.MEDIUM -> {
      textStyle = MarketFontSize(stylesheet.dimenTokens.textLinkMediumSizeTextSize.msp)
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.textLinkMediumSizeTextLeading.msp)
      padding = FourDimenModel.relative(
        top = stylesheet.dimenTokens.textLinkMediumSizeVerticalPadding.mdp,
        bottom = stylesheet.dimenTokens.textLinkMediumSizeVerticalPadding.mdp,
      )
    }
  }
  // This is a when expression over the enum with no else branch, so each variant must produce a
  // full set of four state colors, and adding a Variant fails to compile until it is handled here.
  val textLinkColor: MarketStateColors = when (inputs.variant) {
    TextLink.Variant.NORMAL -> {
      val normal = MarketColor(stylesheet.colorTokens.textLinkNormalVariantNormalStateColor)
      val pressed = MarketColor(stylesheet.colorTokens.textLinkNormalVariantPressedStateColor)
      val disabled = MarketColor(stylesheet.colorTokens.textLinkNormalVariantDisabledStateColor)
      val hover = MarketColor(stylesheet.colorTokens.textLinkNormalVariantHoverStateColor)
      MarketStateColors(
        normal = normal,
        disabled = disabled,
        pressed = pressed,
        hover = hover,
      )
    }
    TextLink.Variant.DESTRUCTIVE -> {
      val normal = MarketColor(stylesheet.colorTokens.textLinkDestructiveVariantNormalStateColor)
      val pressed = MarketColor(stylesheet.colorTokens.textLinkDestructiveVariantPressedStateColor)
      val disabled = MarketColor(stylesheet.colorTokens.textLinkDestructiveVariantDisabledStateColor)
      val hover = MarketColor(stylesheet.colorTokens.textLinkDestructiveVariantHoverStateColor)
      MarketStateColors(
        normal = normal,
        disabled = disabled,
        pressed = pressed,
        hover = hover,
      )
    }
    TextLink.Variant.INVERTED -> {
      val normal = MarketColor(stylesheet.colorTokens.textLinkInvertedVariantNormalStateColor)
      val pressed = MarketColor(stylesheet.colorTokens.textLinkInvertedVariantPressedStateColor)
      // Only the inverted variant applies a separate opacity token to its disabled color. The
      // normal and destructive variants use their disabled color token as it is.
      val disabled = MarketColor(stylesheet.colorTokens.textLinkInvertedVariantDisabledStateColor)
        .withAlpha(stylesheet.colorTokens.textLinkInvertedVariantDisabledStateOpacity)
      val hover = MarketColor(stylesheet.colorTokens.textLinkInvertedVariantHoverStateColor)
      MarketStateColors(
        normal = normal,
        disabled = disabled,
        pressed = pressed,
        hover = hover,
      )
    }
  }
  return MarketTextLinkStyle(
    textColor = textLinkColor,
    textStyle = stylesheet.textStyles[inputs.size.toMarketLabelType()].let { labelStyle ->
      labelStyle as MarketLabelStyle
      // copy keeps every other attribute of the base label's text style. For example, SMALL starts
      // from SEMIBOLD_20 and takes its font size and leading from the small-size tokens.
      labelStyle.textStyle.copy(
        fontSize = textStyle,
        lineHeight = lineHeight,
      )
    },
    textAlignment = MarketTextAlignment.Center,
    minHeight = TextLinkDefaults.minHeight,
    padding = padding,
  )
}

/**
 * SMALL maps to SEMIBOLD_20 and MEDIUM maps to SEMIBOLD_30. This is an exhaustive when with no
 * else, so a new size must be mapped here too.
 */
private fun TextLink.Size.toMarketLabelType(): MarketLabelType = when (this) {
  TextLink.Size.SMALL -> MarketLabelType.SEMIBOLD_20
  TextLink.Size.MEDIUM -> MarketLabelType.SEMIBOLD_30
}
