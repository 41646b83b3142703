/*
 * Builds the gift card form style from the stylesheet. The form background has a border whose
 * color tracks the disabled, error, selected, focused and hovered states. The dismiss button uses
 * a small secondary icon button style taken from the stylesheet. The fields copy the text field
 * style, with a transparent background and their own label, text and placeholder colors. These
 * parts are combined with the fill-20 color and fixed card size and spacing of 8.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.error
import com.squareup.ui.market.core.graphics.errorFocused
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.States
import com.squareup.ui.model.resources.mdp

/**
 * Public style for gift card form
 */
internal fun mapGiftCardFormStyle(stylesheet: MarketStylesheet): MarketGiftCardFormStyle {
  // The background is transparent in the normal state and is filled, with fill40, only when
  // disabled.
  val colorsBackgroundStyle = MarketStateColors {
    disabled(stylesheet.colors.fill40)
    normal(MarketColor.TRANSPARENT)
  }
  val border = 1.mdp
  // Invalid-input border colors come in selected, focused, hovered and plain variants, each tied
  // to the error state. The selected-with-error and focused-with-error entries share the focus
  // invalid token.
  val borderColor1 = MarketStateColors {
    disabled(MarketColor(stylesheet.colorTokens.fieldDisabledStateBorderColor))
    // 16842913 is android:state_selected
    add(MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor), 16842913, States.ERROR)
    errorFocused(MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor))
    // 16843623 is android:state_hovered
    add(MarketColor(stylesheet.colorTokens.fieldHoverStateInvalidValidityBorderColor), 16843623, States.ERROR)
    error(MarketColor(stylesheet.colorTokens.fieldNormalStateInvalidValidityBorderColor))
    // Without an error, selected and focused share the focus normal token, so a selected field's
    // border matches a focused one.
    selected(MarketColor(stylesheet.colorTokens.fieldFocusStateNormalValidityBorderColor))
    focused(MarketColor(stylesheet.colorTokens.fieldFocusStateNormalValidityBorderColor))
    hovered(MarketColor(stylesheet.colorTokens.fieldHoverStateNormalValidityBorderColor))
    normal(MarketColor(stylesheet.colorTokens.fieldNormalStateNormalValidityBorderColor))
  }

  val borderRadius = 6.mdp
  // The arguments are positional: fill colors, border colors, a border width of 1 and a corner
  // radius of 6.
  val backgroundStyle = RectangleStyle(colorsBackgroundStyle, borderColor1, border, borderRadius)

  // The style is looked up by size, rank and variant through indexing on the stylesheet's icon
  // button styles.
  val dismissStyle: MarketIconButtonStyle = stylesheet.iconButtonStyles[IconButtonStyleInputs(
    size = IconButton.Size.SMALL,
    rank = IconButton.Rank.SECONDARY,
    variant = IconButton.Variant.NORMAL
  )]

  // Starts from the shared text field style and copies it, so any field property not overridden
  // here keeps its shared value.
  val fieldStyle = stylesheet.fieldStyles.textFieldStyle.fieldStyle.run {
    // The same transparent rectangle fills both members of the field background style, so the
    // field adds no fill of its own over the form background.
    copy(
      backgroundStyle = RectangleStyle(stateColors = MarketStateColors { normal(MarketColor.TRANSPARENT) })
        .let { MarketFieldStyle.BackgroundStyle(it, it) },
      placeholderColor = MarketColor(stylesheet.colorTokens.fieldPlaceholderTextColor),
      titleStyle = titleStyle.copy(
        labelColors = MarketStateColors {
          // The title label uses text30 when disabled and text20 otherwise.
          disabled(stylesheet.colors.text30)
          normal(stylesheet.colors.text20)
        },
        textColors = MarketStateColors {
          disabled(stylesheet.colors.text20)
          normal(stylesheet.colors.text10)
        }
      ),
      textColors = MarketStateColors {
        // Input text switches to the critical text color in the error state.
        disabled(stylesheet.colors.text20)
        error(stylesheet.colors.criticalText)
        normal(stylesheet.colors.text10)
      }
    )
  }

  // The positional arguments are the background, the dismiss style, the field style and fill20.
  // The card size is built from 8 and 8, and the card spacing is 8.
  return MarketGiftCardFormStyle(
    backgroundStyle, dismissStyle, fieldStyle, stylesheet.colors.fill20,
    cardSize = FourDimenModel.of(8.mdp, 8.mdp),
    cardSpacing = 8.mdp
  )
}
