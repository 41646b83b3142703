/*
 * Assembles the text field style from stylesheet tokens. One background color set and one border
 * color set are built first. Both are shared by a resting background style and a focused
 * background style, which differ only in border width. Those, together with the label, input,
 * placeholder, cursor and layout values, are combined into the returned MarketFieldStyle.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.error
import com.squareup.ui.market.core.graphics.errorFocused
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldStyleLayout
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.States
import com.squareup.ui.model.resources.mdp

/**
 * The result depends only on the stylesheet passed in.
 */
internal fun mapFieldStyle(
  stylesheet: MarketStylesheet
): MarketFieldStyle {
  // The normal state is transparent, so only focused and disabled fields paint a fill.
  val backgroundColor = MarketStateColors(
    normal = MarketColor.TRANSPARENT,
    focused = MarketColor(stylesheet.colorTokens.fieldFocusStateBackgroundColor),
    disabled = MarketColor(stylesheet.colorTokens.fieldDisabledStateBackgroundColor)
  )

  // Each combined entry sits above the single-state entries it narrows: selected, focused and
  // hovered with error above plain error, focused and hovered. Selected with error reuses the
  // focused-invalid color, so it matches errorFocused. normal comes last as the fallback. Reorder
  // with care, since a broader entry placed first may hide a narrower one.
  val borderColor = MarketStateColors {
    // Disabled is first in the list. Under the ordering described above, it outranks every error,
    // focus and hover entry.
    disabled(MarketColor(stylesheet.colorTokens.fieldDisabledStateBorderColor))
    // 16842913 is android.R.attr.state_selected
    add(
      MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor),
      16842913,
      States.ERROR
    )
    // This uses the same token as the selected-with-error entry just above it.
    errorFocused(MarketColor(stylesheet.colorTokens.fieldFocusStateInvalidValidityBorderColor))
    // 16843623 is android.R.attr.state_hovered
    add(
      MarketColor(stylesheet.colorTokens.fieldHoverStateInvalidValidityBorderColor),
      16843623,
      States.ERROR
    )
    // Plain error uses the normal-state invalid token. It comes after the hovered-with-error
    // entry, so a hovered invalid field shows the hover invalid color instead.
    error(MarketColor(stylesheet.colorTokens.fieldNormalStateInvalidValidityBorderColor))
    // The valid focused and hovered colors sit below every error entry, so an error border is
    // never replaced by them.
    focused(MarketColor(stylesheet.colorTokens.fieldFocusStateNormalValidityBorderColor))
    hovered(MarketColor(stylesheet.colorTokens.fieldHoverStateNormalValidityBorderColor))
    normal(MarketColor(stylesheet.colorTokens.fieldNormalStateNormalValidityBorderColor))
  }

  // This shares its colors and radius with focusedBackgroundStyle but uses fieldBorderSize for the
  // border width.
  val backgroundStyle = RectangleStyle(
    backgroundColor = backgroundColor,
    borderColor = borderColor,
    borderWidth = stylesheet.dimenTokens.fieldBorderSize.mdp,
    borderRadius = stylesheet.dimenTokens.fieldBorderRadius.mdp
  )

  // Only the border width changes here, to fieldFocusStateBorderSize.
  val focusedBackgroundStyle = RectangleStyle(
    backgroundColor = backgroundColor,
    borderColor = borderColor,
    borderWidth = stylesheet.dimenTokens.fieldFocusStateBorderSize.mdp,
    borderRadius = stylesheet.dimenTokens.fieldBorderRadius.mdp
  )

  // The float-phase label uses semibold20 and has normal, focused and disabled colors. The
  // empty-phase label uses paragraph30 and sets no focused color.
  val titleStyle = MarketFieldStyle.TitleStyle(
    floatPhaseTextStyle = stylesheet.typographies.semibold20,
    floatPhaseColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.fieldNormalStateFloatPhaseLabelColor),
      focused = MarketColor(stylesheet.colorTokens.fieldFocusStateFloatPhaseLabelColor),
      disabled = MarketColor(stylesheet.colorTokens.fieldDisabledStateFloatPhaseLabelColor),
    ),
    emptyPhaseTextStyle = stylesheet.typographies.paragraph30,
    emptyPhaseColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.fieldNormalStateEmptyPhaseLabelColor),
      disabled = MarketColor(stylesheet.colorTokens.fieldDisabledStateEmptyPhaseLabelColor),
    )
  )

  // Input and prefix/suffix text share paragraph30. The placeholder and indicator are single
  // colors, while the cursor wraps one color in MarketStateColors.
  return MarketFieldStyle(
    inputTextStyle = stylesheet.typographies.paragraph30,
    inputTextColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.fieldNormalStateInputColor),
      focused = MarketColor(stylesheet.colorTokens.fieldFocusStateInputColor),
      disabled = MarketColor(stylesheet.colorTokens.fieldDisabledStateInputColor)
    ),
    prefixSuffixTextStyle = stylesheet.typographies.paragraph30,
    backgroundStyle = MarketFieldStyle.BackgroundStyle(
      backgroundStyle = backgroundStyle,
      focusedBackgroundStyle = focusedBackgroundStyle
    ),
    labelStyle = titleStyle,
    placeholderTextColor = MarketColor(stylesheet.colorTokens.fieldPlaceholderTextColor),
    indicatorColor = MarketColor(stylesheet.colorTokens.coreText10Color),
    layout = MarketFieldStyleLayout(
      emptyPhaseHorizontalPadding = stylesheet.dimenTokens.fieldEmptyPhaseHorizontalPaddingSize.mdp,
      floatPhaseVerticalPadding = stylesheet.dimenTokens.fieldFloatPhaseVerticalPaddingSize.mdp,
      floatPhaseLabelMarginTop = stylesheet.dimenTokens.fieldFloatPhaseLabelMarginTopSize.mdp,
      floatPhaseLabelMarginBottom = stylesheet.dimenTokens.fieldFloatPhaseLabelMarginBottomSize.mdp
    ),
    cursorColor = MarketStateColors(MarketColor(stylesheet.colorTokens.coreFill20Color))
  )
}
