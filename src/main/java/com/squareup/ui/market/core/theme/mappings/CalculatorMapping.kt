/*
 * Builds the complete calculator style from the stylesheet's dimension, color and typography
 * tokens, choosing values by the calculator size and display size in the inputs. The public mapper
 * first resolves heights and spacings, then builds three button variants, then assembles the
 * display style. The private stylesheet extensions below are plain lookups keyed on those same two
 * enums, which the mapper calls as it fills in fields. Nothing is cached or shared between calls,
 * so each call reads the tokens afresh.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.toMarketColor
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.CalculatorStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCalculatorButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorDisplayBorderStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorDisplayStyle
import com.squareup.ui.market.core.theme.styles.MarketCalculatorStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/** Maps [MarketStylesheet]-compliant calculator-related fields to a [MarketCalculatorStyle]. */
internal fun mapCalculatorStyle(
  stylesheet: MarketStylesheet,
  inputs: CalculatorStyleInputs
): MarketCalculatorStyle {

  // Button height depends only on the calculator size; the display size plays no part here.
  // Because the when covers every Size value, adding a new size will not compile until this branch
  // handles it.
  val buttonHeight: FixedDimen = when (inputs.size) {
    Calculator.Size.SMALL ->
      stylesheet.dimenTokens.calculatorButtonSmallCalculatorHeight.mdp
    Calculator.Size.LARGE ->
      stylesheet.dimenTokens.calculatorButtonLargeCalculatorHeight.mdp
  }

  // Display height uses one token per pair of display size and calculator size, four in all. For
  // example, DisplaySize.LARGE with Size.SMALL resolves to
  // calculatorDisplayLargeSizeSmallCalculatorHeight.
  val displayHeight: FixedDimen = when (inputs.displaySize) {
    Calculator.DisplaySize.SMALL -> when (inputs.size) {
      Calculator.Size.SMALL ->
        stylesheet.dimenTokens.calculatorDisplaySmallSizeSmallCalculatorHeight.mdp
      Calculator.Size.LARGE ->
        stylesheet.dimenTokens.calculatorDisplaySmallSizeLargeCalculatorHeight.mdp
    }
    Calculator.DisplaySize.LARGE -> when (inputs.size) {
      Calculator.Size.SMALL ->
        stylesheet.dimenTokens.calculatorDisplayLargeSizeSmallCalculatorHeight.mdp
      Calculator.Size.LARGE ->
        stylesheet.dimenTokens.calculatorDisplayLargeSizeLargeCalculatorHeight.mdp
    }
  }

  // The three spacing values are taken straight from tokens and do not vary with either size
  // input.
  val calculatorBelowDisplaySpacing: DimenModel =
    stylesheet.dimenTokens.calculatorBelowDisplaySpacing.mdp

  val calculatorInterButtonVerticalSpacing: DimenModel =
    stylesheet.dimenTokens.calculatorInterButtonVerticalSpacing.mdp

  val calculatorInterButtonHorizontalSpacing: DimenModel =
    stylesheet.dimenTokens.calculatorInterButtonHorizontalSpacing.mdp

  // All three variant shapes share the same border-radius token, so they differ only in their
  // background colors.
  val defaultVariantStyle =
    RectangleStyle(
      borderRadius = stylesheet.dimenTokens.calculatorButtonBorderRadiusSize.mdp,
      background = MarketStateColors {
        // The background defines pressed, disabled and normal entries, while the matching text
        // color below defines only disabled and normal.
        pressed(stylesheet.colorTokens.calculatorButtonDefaultVariantBackgroundPressedStateColor.toMarketColor())
        disabled(stylesheet.colorTokens.calculatorButtonDefaultVariantBackgroundDisabledStateColor.toMarketColor())
        normal(stylesheet.colorTokens.calculatorButtonDefaultVariantBackgroundNormalStateColor.toMarketColor())
      }
    )
  // The text style and icon size depend only on inputs.size, so they come out the same for every
  // variant. Only the colors set the variants apart.
  val defaultVariant = MarketCalculatorButtonStyle(
    shape = defaultVariantStyle,
    textColor = MarketStateColors {
      // No pressed entry is given for the foreground, unlike the background above.
      disabled(stylesheet.colorTokens.calculatorButtonDefaultVariantForegroundDisabledStateColor.toMarketColor())
      normal(stylesheet.colorTokens.calculatorButtonDefaultVariantForegroundNormalStateColor.toMarketColor())
    },
    textStyle = stylesheet.buttonTextStyle(inputs.size),
    iconSize = stylesheet.iconSize(inputs.size).toMarketSize(),
  )

  // The secondary operator variant follows the default variant's structure and swaps in its own
  // color tokens.
  val secondaryOperatorVariantStyle =
    RectangleStyle(
      borderRadius = stylesheet.dimenTokens.calculatorButtonBorderRadiusSize.mdp,
      background = MarketStateColors {
        pressed(stylesheet.colorTokens.calculatorButtonSecondaryOperatorVariantBackgroundPressedStateColor.toMarketColor())
        disabled(stylesheet.colorTokens.calculatorButtonSecondaryOperatorVariantBackgroundDisabledStateColor.toMarketColor())
        normal(stylesheet.colorTokens.calculatorButtonSecondaryOperatorVariantBackgroundNormalStateColor.toMarketColor())
      }
    )
  val secondaryOperatorVariant = MarketCalculatorButtonStyle(
    shape = secondaryOperatorVariantStyle,
    textColor = MarketStateColors {
      disabled(stylesheet.colorTokens.calculatorButtonSecondaryOperatorVariantForegroundDisabledStateColor.toMarketColor())
      normal(stylesheet.colorTokens.calculatorButtonSecondaryOperatorVariantForegroundNormalStateColor.toMarketColor())
    },
    textStyle = stylesheet.buttonTextStyle(inputs.size),
    iconSize = stylesheet.iconSize(inputs.size).toMarketSize(),
  )

  // The primary operator variant has the same structure again, using the primary operator color
  // tokens.
  val primaryOperatorVariantStyle =
    RectangleStyle(
      borderRadius = stylesheet.dimenTokens.calculatorButtonBorderRadiusSize.mdp,
      background = MarketStateColors {
        pressed(stylesheet.colorTokens.calculatorButtonPrimaryOperatorVariantBackgroundPressedStateColor.toMarketColor())
        disabled(stylesheet.colorTokens.calculatorButtonPrimaryOperatorVariantBackgroundDisabledStateColor.toMarketColor())
        normal(stylesheet.colorTokens.calculatorButtonPrimaryOperatorVariantBackgroundNormalStateColor.toMarketColor())
      }
    )
  val primaryOperatorVariant = MarketCalculatorButtonStyle(
    shape = primaryOperatorVariantStyle,
    textColor = MarketStateColors {
      disabled(stylesheet.colorTokens.calculatorButtonPrimaryOperatorVariantForegroundDisabledStateColor.toMarketColor())
      normal(stylesheet.colorTokens.calculatorButtonPrimaryOperatorVariantForegroundNormalStateColor.toMarketColor())
    },
    textStyle = stylesheet.buttonTextStyle(inputs.size),
    iconSize = stylesheet.iconSize(inputs.size).toMarketSize(),
  )

  // The display text style and padding come from the helpers below; the height is the
  // displayHeight chosen earlier.
  return MarketCalculatorStyle(
    belowDisplaySpacing = calculatorBelowDisplaySpacing,
    interButtonVerticalSpacing = calculatorInterButtonVerticalSpacing,
    interButtonHorizontalSpacing = calculatorInterButtonHorizontalSpacing,
    calculatorDisplayStyle = MarketCalculatorDisplayStyle(
      textStyle = stylesheet.displayTextStyle(size = inputs.size, displaySize = inputs.displaySize),
      textColor = MarketStateColors {
        // Display text color defines only a normal state.
        normal(stylesheet.colorTokens.calculatorDisplayTextColor.toMarketColor())
      },
      height = displayHeight,
      padding = stylesheet.displayPadding(displaySize = inputs.displaySize),
      borderStyle = MarketCalculatorDisplayBorderStyle(
        color = stylesheet.colorTokens.calculatorDisplayBorderColor.toMarketColor(),
        strokeWidth = stylesheet.dimenTokens.calculatorDisplayBorderStrokeWidth.mdp,
        cornerRadius = stylesheet.dimenTokens.calculatorDisplayBorderCornerRadius.mdp,
      ),
    ),
    buttonHeight = buttonHeight,
    defaultVariant = defaultVariant,
    secondaryOperatorVariant = secondaryOperatorVariant,
    primaryOperatorVariant = primaryOperatorVariant,
  )
}

/**
 * Picks the display typography from both sizes, then returns a copy with alignment forced to
 * Center, so the number is centered whatever alignment the typography token carries.
 */
private fun MarketStylesheet.displayTextStyle(
  size: Calculator.Size,
  displaySize: Calculator.DisplaySize
): MarketTextStyle {
  val textStyle = when (size) {
    Calculator.Size.SMALL ->
      when (displaySize) {
        // Small calculator with a large display gives tabularDisplay10, the same typography as a
        // large calculator with a small display.
        Calculator.DisplaySize.SMALL -> typographies.tabularHeading30
        Calculator.DisplaySize.LARGE -> typographies.tabularDisplay10
      }
    Calculator.Size.LARGE ->
      when (displaySize) {
        Calculator.DisplaySize.SMALL -> typographies.tabularDisplay10
        Calculator.DisplaySize.LARGE -> typographies.tabularDisplay20
      }
  }
  return textStyle.copy(alignment = MarketTextAlignment.Center)
}

/**
 * Padding depends only on the display size. The horizontal token is passed first and the vertical
 * token second to FourDimenModel.of.
 */
private fun MarketStylesheet.displayPadding(
  displaySize: Calculator.DisplaySize
): FourDimenModel {
  return when (displaySize) {
    Calculator.DisplaySize.SMALL -> FourDimenModel.of(
      dimenTokens.calculatorDisplaySmallSizeHorizontalPadding.mdp,
      dimenTokens.calculatorDisplaySmallSizeVerticalPadding.mdp
    )
    Calculator.DisplaySize.LARGE -> FourDimenModel.of(
      dimenTokens.calculatorDisplayLargeSizeHorizontalPadding.mdp,
      dimenTokens.calculatorDisplayLargeSizeVerticalPadding.mdp
    )
  }
}

/**
 * These picks match displayTextStyle for DisplaySize.SMALL: SMALL gives tabularHeading30 and LARGE
 * gives tabularDisplay10. Unlike the display, no Center alignment is applied here.
 */
private fun MarketStylesheet.buttonTextStyle(
  size: Calculator.Size
): MarketTextStyle {
  return when (size) {
    Calculator.Size.SMALL -> typographies.tabularHeading30
    Calculator.Size.LARGE -> typographies.tabularDisplay10
  }
}

/**
 * Selects the button icon dimension token for the calculator size. All three variants convert this
 * into a square size.
 */
private fun MarketStylesheet.iconSize(
  size: Calculator.Size
): DimenModel {
  return when (size) {
    Calculator.Size.SMALL -> dimenTokens.calculatorButtonIconSmallCalculatorSize.mdp
    Calculator.Size.LARGE -> dimenTokens.calculatorButtonIconLargeCalculatorSize.mdp
  }
}

/**
 * Builds a square size with the same dimension used for both width and height.
 */
private fun DimenModel.toMarketSize() = MarketSize(width = this, height = this)
