/*
 * Derives the stepper's style from the stylesheet's dimension and color tokens. One icon button
 * style is built first and is shared by the increment and decrement icon styles. Those two differ
 * only in their width and height tokens, and both take the same minimum touch target from the
 * general icon button tokens. The content box gets three rectangle variants for idle, disabled and
 * focused. A label style, the gap, horizontal margins and a fixed 140 minimum width complete the
 * result.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperContentStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperIconStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * A mapping method that creates a [MarketStepperStyle] value from [MarketStylesheet]
 *
 * @return A [MarketStepperStyle]
 */
internal fun mapStepperStyle(stylesheet: MarketStylesheet): MarketStepperStyle {
  // Both token groups are read once into locals because every style built below draws on them.
  val dimenTokens = stylesheet.dimenTokens
  val colorTokens = stylesheet.colorTokens

  // Icon and background colors set only normal, pressed and disabled entries. widthMultiplier
  // turns the raw multiplier token into a MarketScale through fromScalingFactor. The corner
  // radius, height and padding come from stepper button tokens, while margin is fixed at 0 rather
  // than read from a token.
  val iconButtonStyle = MarketIconButtonStyle(
    iconColors = MarketStateColors(
      normal = MarketColor(colorTokens.stepperButtonNormalStateIconColor),
      pressed = MarketColor(colorTokens.stepperButtonPressedStateIconColor),
      disabled = MarketColor(colorTokens.stepperButtonDisabledStateIconColor),
    ),
    decoration = RectangleStyle(
      fillColor = MarketStateColors(
        normal = MarketColor(colorTokens.stepperButtonNormalStateBackgroundColor),
        pressed = MarketColor(colorTokens.stepperButtonPressedStateBackgroundColor),
        disabled = MarketColor(colorTokens.stepperButtonDisabledStateBackgroundColor),
      ),
      cornerRadius = dimenTokens.stepperButtonBorderRadius.mdp,
    ),
    height = dimenTokens.stepperButtonMinimumHeight.mdp,
    widthMultiplier = MarketScale.fromScalingFactor(
      dimenTokens.stepperButtonWidthMultiplier
    ),
    padding = dimenTokens.stepperButtonPaddingSize.mdp,
    margin = 0.mdp,
  )
  // The drawn size comes from the decrement-specific width and height tokens.
  // minimumTouchTargetSize reads the general iconButtonMinimum tokens, so the touch target is set
  // independently of the icon's own size.
  val decrementStepperStyle = MarketStepperIconStyle(
    size = MarketSize(
      width = dimenTokens.stepperButtonDecrementWidth.mdp,
      height = dimenTokens.stepperButtonDecrementHeight.mdp,
    ),
    button = iconButtonStyle,
    minimumTouchTargetSize = MarketSize(
      width = dimenTokens.iconButtonMinimumWidth.mdp,
      height = dimenTokens.iconButtonMinimumHeight.mdp,
    ),
  )
  // Built the same way as the decrement style except for its increment size tokens. Both hold the
  // same iconButtonStyle instance, so any change to that value affects both buttons at once.
  val incrementStepperStyle = MarketStepperIconStyle(
    size = MarketSize(
      width = dimenTokens.stepperButtonIncrementWidth.mdp,
      height = dimenTokens.stepperButtonIncrementHeight.mdp,
    ),
    button = iconButtonStyle,
    minimumTouchTargetSize = MarketSize(
      width = dimenTokens.iconButtonMinimumWidth.mdp,
      height = dimenTokens.iconButtonMinimumHeight.mdp,
    ),
  )

  // Idle and disabled share the normal-state border size and the stepper radius, and set only a
  // normal color for fill and border. Focused uses the focus border size and is the only variant
  // whose border also sets invalid and disabled entries, with disabled reusing the disabled-state
  // border token. Padding uses stepperPaddingSize on all four sides. Gap and both horizontal
  // margins read the same stepperHorizontalSpacing token. The value label uses centered tabular
  // paragraph typography with normal and disabled text colors.
  return MarketStepperStyle(
    content = MarketStepperContentStyle(
      idle = RectangleStyle(
        fill = MarketStateColors(
          normal = MarketColor(colorTokens.stepperNormalStateBackgroundColor),
        ),
        border = MarketStateColors(
          normal = MarketColor(colorTokens.stepperNormalStateNormalValidityColor),
        ),
        borderSize = dimenTokens.stepperNormalStateBorderSize.mdp,
        borderRadius = dimenTokens.stepperBorderRadius.mdp,
      ),
      disabled = RectangleStyle(
        fill = MarketStateColors(
          normal = MarketColor(colorTokens.stepperDisabledStateBackgroundColor),
        ),
        border = MarketStateColors(
          normal = MarketColor(colorTokens.stepperDisabledStateBorderColor),
        ),
        borderSize = dimenTokens.stepperNormalStateBorderSize.mdp,
        borderRadius = dimenTokens.stepperBorderRadius.mdp,
      ),
      focused = RectangleStyle(
        fill = MarketStateColors(
          normal = MarketColor(colorTokens.stepperFocusStateBackgroundColor),
        ),
        border = MarketStateColors(
          normal = MarketColor(colorTokens.stepperFocusStateNormalValidityColor),
          invalid = MarketColor(colorTokens.stepperFocusStateInvalidValidityColor),
          disabled = MarketColor(colorTokens.stepperDisabledStateBorderColor),
        ),
        borderSize = dimenTokens.stepperFocusStateBorderSize.mdp,
        borderRadius = dimenTokens.stepperBorderRadius.mdp,
      ),
      padding = FourDimenModel.relative(
        start = dimenTokens.stepperPaddingSize.mdp,
        top = dimenTokens.stepperPaddingSize.mdp,
        end = dimenTokens.stepperPaddingSize.mdp,
        bottom = dimenTokens.stepperPaddingSize.mdp,
      ),
    ),
    gap = dimenTokens.stepperHorizontalSpacing.mdp,
    label = MarketLabelStyle(
      textStyle = stylesheet.typographies.tabularParagraph30,
      color = MarketStateColors(
        normal = MarketColor(colorTokens.stepperQuantityInputFieldValueTextNormalStateColor),
        disabled = MarketColor(colorTokens.stepperQuantityInputFieldValueTextDisabledStateColor),
      ),
      textAlignment = MarketTextAlignment.Center,
    ),
    margin = FourDimenModel.relative(
      start = dimenTokens.stepperHorizontalSpacing.mdp,
      end = dimenTokens.stepperHorizontalSpacing.mdp,
    ),
    minWidth = 140.mdp,
    increment = incrementStepperStyle,
    decrement = decrementStepperStyle,
  )
}
