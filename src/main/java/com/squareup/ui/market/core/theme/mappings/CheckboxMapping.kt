/*
 * Builds the checkbox style from stylesheet color and dimension tokens. It makes separate
 * rectangle styles for the unchecked and checked states, plus one icon color list. Each of the
 * five state lists is filled in the same order: disabled, pressed with error, error, pressed, then
 * normal. Width, height, border size and radius come from tokens, and the border size and radius
 * are shared by both rectangles.
 */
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
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp

/**
 * Maps [MarketCheckboxStyle] from [MarketStylesheet] tokens
 */
internal fun mapCheckboxStyle(
  stylesheet: MarketStylesheet
): MarketCheckboxStyle {
  // The token names spell out state, validity and value, so each entry must use the token whose
  // words match both the state it sets and the rectangle or icon it belongs to.
  return MarketCheckboxStyle(
    width = stylesheet.dimenTokens.checkboxWidth.mdp,
    height = stylesheet.dimenTokens.checkboxHeight.mdp,
    unCheckedStyle = RectangleStyle(
      background = MarketStateColors {
        // Disabled is the only disabled entry and uses the normal-validity token; no
        // disabled-with-error entry is added.
        disabled(
          MarketColor(
            stylesheet.colorTokens.checkboxDisabledStateNormalValidityUncheckedValueBackgroundColor
          )
        )
        // Pressed-with-error is added ahead of plain error and plain pressed, which keeps the
        // combined state before either of its parts.
        errorPressed(
          MarketColor(
            stylesheet.colorTokens.checkboxPressedStateInvalidValidityUncheckedValueBackgroundColor
          )
        )
        error(
          MarketColor(
            stylesheet.colorTokens.checkboxNormalStateInvalidValidityUncheckedValueBackgroundColor
          )
        )
        pressed(
          MarketColor(
            stylesheet.colorTokens.checkboxPressedStateNormalValidityUncheckedValueBackgroundColor
          )
        )
        // Normal is added last in every list in this function.
        normal(
          MarketColor(
            stylesheet.colorTokens.checkboxNormalStateNormalValidityUncheckedValueBackgroundColor
          )
        )
      },
      borderColor = MarketStateColors {
        // The border entries mirror the background list and differ only in using the unchecked
        // border tokens.
        disabled(
          MarketColor(
            stylesheet.colorTokens.checkboxDisabledStateNormalValidityUncheckedValueBorderColor
          )
        )
        errorPressed(
          MarketColor(
            stylesheet.colorTokens.checkboxPressedStateInvalidValidityUncheckedValueBorderColor
          )
        )
        error(
          MarketColor(
            stylesheet.colorTokens.checkboxNormalStateInvalidValidityUncheckedValueBorderColor
          )
        )
        pressed(
          MarketColor(
            stylesheet.colorTokens.checkboxPressedStateNormalValidityUncheckedValueBorderColor
          )
        )
        normal(
          MarketColor(
            stylesheet.colorTokens.checkboxNormalStateNormalValidityUncheckedValueBorderColor
          )
        )
      },
      borderWidth = stylesheet.dimenTokens.checkboxBorderSize.mdp,
      borderRadius = stylesheet.dimenTokens.checkboxBorderRadius.mdp,
    ),
    checkedStyle = RectangleStyle(
      background = MarketStateColors {
        // The checked background follows the same order, with checked-value tokens in place of
        // unchecked ones.
        disabled(
          MarketColor(
            stylesheet.colorTokens.checkboxDisabledStateNormalValidityCheckedValueBackgroundColor
          )
        )
        errorPressed(
          MarketColor(
            stylesheet.colorTokens.checkboxPressedStateInvalidValidityCheckedValueBackgroundColor
          )
        )
        error(
          MarketColor(
            stylesheet.colorTokens.checkboxNormalStateInvalidValidityCheckedValueBackgroundColor
          )
        )
        pressed(
          MarketColor(
            stylesheet.colorTokens.checkboxPressedStateNormalValidityCheckedValueBackgroundColor
          )
        )
        normal(
          MarketColor(
            stylesheet.colorTokens.checkboxNormalStateNormalValidityCheckedValueBackgroundColor
          )
        )
      },
      borderColor = MarketStateColors {
        // The checked border uses the checked-value border tokens in the same five-step order.
        disabled(
          MarketColor(
            stylesheet.colorTokens.checkboxDisabledStateNormalValidityCheckedValueBorderColor
          )
        )
        errorPressed(
          MarketColor(
            stylesheet.colorTokens.checkboxPressedStateInvalidValidityCheckedValueBorderColor
          )
        )
        error(
          MarketColor(
            stylesheet.colorTokens.checkboxNormalStateInvalidValidityCheckedValueBorderColor
          )
        )
        pressed(
          MarketColor(
            stylesheet.colorTokens.checkboxPressedStateNormalValidityCheckedValueBorderColor
          )
        )
        normal(
          MarketColor(
            stylesheet.colorTokens.checkboxNormalStateNormalValidityCheckedValueBorderColor
          )
        )
      },
      borderWidth = stylesheet.dimenTokens.checkboxBorderSize.mdp,
      borderRadius = stylesheet.dimenTokens.checkboxBorderRadius.mdp,
    ),
    checkIconColor = MarketStateColors {
      // The check icon colors use only checked-value tokens; no unchecked icon color is defined
      // here.
      disabled(
        MarketColor(
          stylesheet.colorTokens.checkboxDisabledStateNormalValidityCheckedValueIconColor
        )
      )
      // As in the rectangles, pressed-with-error comes before plain error and plain pressed.
      errorPressed(
        MarketColor(
          stylesheet.colorTokens.checkboxPressedStateInvalidValidityCheckedValueIconColor
        )
      )
      error(
        MarketColor(
          stylesheet.colorTokens.checkboxNormalStateInvalidValidityCheckedValueIconColor
        )
      )
      pressed(
        MarketColor(
          stylesheet.colorTokens.checkboxPressedStateNormalValidityCheckedValueIconColor
        )
      )
      // Normal is added after all other icon entries.
      normal(
        MarketColor(
          stylesheet.colorTokens.checkboxNormalStateNormalValidityCheckedValueIconColor
        )
      )
    }
  )
}
