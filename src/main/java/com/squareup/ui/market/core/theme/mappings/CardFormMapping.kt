/*
 * Builds the card-entry form style from stylesheet tokens and the caller's layout. A single
 * bordered rectangle is defined first and then reused in two places: as the scan-card rectangle
 * and as both backgrounds of the postal code field, so those two share one fill and border per
 * state. The rectangle has to be declared before the postal code style that embeds it. Icon button
 * styles are looked up from the stylesheet rather than built here, and the paddings are fixed mdp
 * values, not tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.error
import com.squareup.ui.market.core.graphics.errorFocused
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.States
import com.squareup.ui.model.resources.mdp

/**
 * Maps [MarketCardFormStyle] from [MarketStylesheet] tokens
 */
internal fun mapCardFormStyle(
  stylesheet: MarketStylesheet,
  layout: CardForm.Layout
): MarketCardFormStyle {

  // The fill is colored only when disabled (fill40) and is transparent otherwise. The border is 1
  // mdp wide with a 6 mdp radius in every state.
  val scanCardRectangleStyle = RectangleStyle(
    background = MarketStateColors { disabled(stylesheet.colors.fill40); normal(MarketColor.TRANSPARENT) },
    borderColor = MarketStateColors {
      disabled(MarketColor(stylesheet.colorTokens.fieldDisabledStateBorderColor))
      // Entries are added from most specific to least: disabled first, then error combined with
      // selected, focused or hovered, then plain error, selected and hovered, with normal last.
      // Selected-with-error and focused error both use the focus-invalid token.
      add(
        MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor),
        android.R.attr.state_selected, States.ERROR
      );
      // The selected, focused and hovered error borders sit ahead of the plain error, selected
      // and hovered entries.
      errorFocused(MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor));
      add(
        MarketColor(stylesheet.colorTokens.fieldHoverStateInvalidValidityBorderColor),
        android.R.attr.state_hovered, States.ERROR
      );
      error(MarketColor(stylesheet.colorTokens.fieldNormalStateInvalidValidityBorderColor));
      // Without an error state, selected uses the focus-state normal-validity token.
      selected(MarketColor(stylesheet.colorTokens.fieldFocusStateNormalValidityBorderColor));
      hovered(MarketColor(stylesheet.colorTokens.fieldHoverStateNormalValidityBorderColor));
      normal(MarketColor(stylesheet.colorTokens.fieldNormalStateNormalValidityBorderColor))
    },
    borderWidth = 1.mdp,
    borderRadius = 6.mdp
  )

  // A small, tertiary, normal icon button, taken from the stylesheet's prebuilt icon button
  // styles.
  val scanCardButtonStyle = stylesheet.iconButtonStyles[
    IconButtonStyleInputs(
      IconButton.Size.SMALL,
      IconButton.Rank.TERTIARY,
      IconButton.Variant.NORMAL
    )
  ]

  // This starts from the shared text field style and overrides only the text, colors, background
  // (with its border), placeholder and title. Every other field keeps the base text field value.
  val postalCodeFieldStyle = stylesheet.fieldStyles.textFieldStyle.fieldStyle.let {
    it.copy(
      textStyle = stylesheet.typographies.tabularParagraph30,
      colors = MarketStateColors {
        // The text switches to the critical color on error and to the lighter text20 when
        // disabled.
        disabled(stylesheet.colors.text20)
        error(stylesheet.colors.criticalText)
        normal(stylesheet.colors.text10)
      },
      // The card's bordered, transparent rectangle is used for both the focused and unfocused
      // background, so an empty field can be seen.
      backgroundStyle = MarketFieldStyle.BackgroundStyle(scanCardRectangleStyle, scanCardRectangleStyle),
      placeholderColor = MarketColor(stylesheet.colorTokens.fieldPlaceholderTextColor),
      titleStyle = it.titleStyle.copy(
        colors = MarketStateColors {
          // The title uses lighter colors than the hint in both states: text20 versus text10 when
          // enabled, and text30 versus text20 when disabled.
          disabled(stylesheet.colors.text30)
          normal(stylesheet.colors.text20)
        },
        hintColors = MarketStateColors {
          disabled(stylesheet.colors.text20)
          normal(stylesheet.colors.text10)
        }
      )
    )
  }

  val dividerColor = stylesheet.colors.fill20

  // Looked up with the same inputs as scanCardButtonStyle above.
  val scanCardStyle = stylesheet.iconButtonStyles[
    IconButtonStyleInputs(
      IconButton.Size.SMALL,
      IconButton.Rank.TERTIARY,
      IconButton.Variant.NORMAL
    )
  ]

  // The layout passes through unchanged. mainTextStyle is built from two fixed values, 16 and 8
  // mdp, and the date/CVC start padding and arrow end padding are also fixed.
  return MarketCardFormStyle(
    layout = layout,
    scanCardRectangleStyle = scanCardRectangleStyle,
    scanCardButtonStyle = scanCardButtonStyle,
    postalCodeTextFieldStyle = postalCodeFieldStyle,
    dividerColor = dividerColor,
    mainTextStyle = FourDimenModel.of(16.mdp, 8.mdp),
    dateCvcStartPadding = 8.mdp,
    expandArrowIconEndPadding = 16.mdp,
    scanCardStyle = scanCardStyle
  )
}
