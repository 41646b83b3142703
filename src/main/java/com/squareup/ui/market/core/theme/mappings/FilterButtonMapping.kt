/*
 * Builds the style objects for three kinds of filter button from a MarketStylesheet and a
 * FilterButton.Size: a labelled filter button, an additional-filters button and an icon-only
 * button. Each public mapper turns color tokens into MarketStateColors lists for each visual
 * state. It picks typography by size where the style has text, and reads border size and corner
 * radius from the dimen tokens. It then hands the size-dependent layout to one of two private
 * layout mappers. The filter and icon-only mappers share mapFilterButtonLayoutStyle, while the
 * additional-filters mapper uses mapAdditionalFiltersButtonLayoutStyle, which reads icon padding
 * and spacing tokens instead of label ones.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.components.properties.FilterButton.Size
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.FilterButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonFeedbackStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Translate [size] to filter button style properties provided by [stylesheet].
 */
public fun mapFilterButtonStyle(
  stylesheet: MarketStylesheet,
  size: FilterButton.Size,
): MarketFilterButtonStyle {
  // Each when on size below has no else branch, so it compiles only while SMALL and MEDIUM are all
  // the Size values; adding a size forces every branch in this file to be updated.
  return MarketFilterButtonStyle(
    labelTextStyle = when (size) {
      // For example, Size.SMALL yields paragraph20 and Size.MEDIUM yields paragraph30; size
      // otherwise only reaches the feedback typography and the layout mapper.
      Size.SMALL -> stylesheet.typographies.paragraph20
      Size.MEDIUM -> stylesheet.typographies.paragraph30
    },
    labelColor = MarketStateColors {
      // A negative attribute id follows the Android state-list convention of meaning the state is
      // absent, so this entry targets a button that is not enabled.
      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateLabelColor),
        stateSet = intArrayOf(-android.R.attr.state_enabled),
      )

      // This adds one entry per state rather than one stateSet holding both, so being pressed or
      // being selected on its own is enough to match the pressed label color.
      listOf(
        android.R.attr.state_pressed,
        android.R.attr.state_selected,
      ).forEach { pressedState ->
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateLabelColor),
          stateSet = intArrayOf(pressedState),
        )
      }

      // Entries are added in a fixed order (disabled, pressed, selected, hovered, default), and
      // every other color list in this file keeps that order; keep new states in the same place
      // relative to it.
      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateLabelColor),
        stateSet = intArrayOf(android.R.attr.state_hovered),
      )

      // No stateSet is given, so this last entry has no state condition and serves as the normal
      // label color.
      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateLabelColor),
      )
    },
    feedbackStyle = MarketFilterButtonFeedbackStyle(
      selectionTextStyle = when (size) {
        // The selection text uses the semibold step matching the label's paragraph step (20 for
        // SMALL, 30 for MEDIUM); this feedback style also sets no icon color (null) and a zero gap
        // between selection and icon.
        Size.SMALL -> stylesheet.typographies.semibold20
        Size.MEDIUM -> stylesheet.typographies.semibold30
      },
      feedbackColor = MarketStateColors {
        // Same state order as the label color, but every entry reads the feedback tokens instead
        // of the label tokens.
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateFeedbackColor),
          stateSet = intArrayOf(-android.R.attr.state_enabled),
        )

        // Pressed and selected again share one token through separate single-state entries.
        listOf(
          android.R.attr.state_pressed,
          android.R.attr.state_selected,
        ).forEach { pressedState ->
          add(
            marketColor = MarketColor(
              colorInt = stylesheet.colorTokens.filterButtonPressedStateFeedbackColor,
            ),
            stateSet = intArrayOf(pressedState),
          )
        }

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateFeedbackColor),
          stateSet = intArrayOf(android.R.attr.state_hovered),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateFeedbackColor),
        )
      },
      iconColor = null,
      selectionIconGap = FourDimenModel.of(0.mdp),
    ),
    backgroundStyle = RectangleStyle(
      backgroundColor = MarketStateColors {
        // The background list mirrors the label list's state order, using the background tokens.
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateBackgroundColor),
          stateSet = intArrayOf(-android.R.attr.state_enabled),
        )

        listOf(
          android.R.attr.state_pressed,
          android.R.attr.state_selected,
        ).forEach { pressedState ->
          add(
            marketColor = MarketColor(
              stylesheet.colorTokens.filterButtonPressedStateBackgroundColor,
            ),
            stateSet = intArrayOf(pressedState),
          )
        }

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateBackgroundColor),
          stateSet = intArrayOf(android.R.attr.state_hovered),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateBackgroundColor),
        )
      },
      borderColor = MarketStateColors {
        // The border list follows the same order with the border tokens.
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateBorderColor),
          stateSet = intArrayOf(-android.R.attr.state_enabled),
        )

        listOf(
          android.R.attr.state_pressed,
          android.R.attr.state_selected,
        ).forEach { pressedState ->
          add(
            marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateBorderColor),
            stateSet = intArrayOf(pressedState),
          )
        }

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateBorderColor),
          stateSet = intArrayOf(android.R.attr.state_hovered),
        )

        // After the color lists, border size and corner radius are read from the same two dimen
        // tokens in all three mappers and converted with mdp.
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateBorderColor),
        )
      },
      borderSize = stylesheet.dimenTokens.filterButtonBorderSize.mdp,
      cornerRadius = stylesheet.dimenTokens.filterButtonBorderRadius.mdp,
    ),
    layoutStyle = mapFilterButtonLayoutStyle(
      dimensions = stylesheet.dimenTokens,
      size = size,
    ),
  )
}

/**
 * Translate [size] to additional filters button style properties provided by [stylesheet].
 */
public fun mapAdditionalFiltersButtonStyle(
  stylesheet: MarketStylesheet,
  size: FilterButton.Size,
): MarketAdditionalFiltersButtonStyle {
  // Unlike the filter button, the label text style is semibold30 whatever the size, so here size
  // affects only the layout style.
  return MarketAdditionalFiltersButtonStyle(
    labelTextStyle = stylesheet.typographies.semibold30,
    labelColor = MarketStateColors {
      // This label color reads the feedback tokens rather than the label tokens used by
      // mapFilterButtonStyle.
      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateFeedbackColor),
        stateSet = intArrayOf(-android.R.attr.state_enabled),
      )

      // Pressed and selected get separate add calls here because they use different tokens:
      // pressed takes the pressed feedback color, while selected takes the pressed border color.
      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateFeedbackColor),
        stateSet = intArrayOf(android.R.attr.state_pressed),
      )

      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateBorderColor),
        stateSet = intArrayOf(android.R.attr.state_selected),
      )

      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateFeedbackColor),
        stateSet = intArrayOf(android.R.attr.state_hovered),
      )

      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateFeedbackColor),
      )
    },
    iconColor = MarketStateColors {
      // The icon color list repeats the label color list entry for entry, so the icon and the
      // label always resolve to the same token in a given state.
      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateFeedbackColor),
        stateSet = intArrayOf(-android.R.attr.state_enabled),
      )

      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateFeedbackColor),
        stateSet = intArrayOf(android.R.attr.state_pressed),
      )

      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateBorderColor),
        stateSet = intArrayOf(android.R.attr.state_selected),
      )

      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateFeedbackColor),
        stateSet = intArrayOf(android.R.attr.state_hovered),
      )

      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateFeedbackColor),
      )
    },
    backgroundStyle = RectangleStyle(
      backgroundColor = MarketStateColors {
        // Pressed and selected both take the pressed background token, written as two add calls
        // rather than the forEach used in the other mappers.
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateBackgroundColor),
          stateSet = intArrayOf(-android.R.attr.state_enabled),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateBackgroundColor),
          stateSet = intArrayOf(android.R.attr.state_pressed),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateBackgroundColor),
          stateSet = intArrayOf(android.R.attr.state_selected),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateBackgroundColor),
          stateSet = intArrayOf(android.R.attr.state_hovered),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateBackgroundColor),
        )
      },
      borderColor = MarketStateColors {
        // Pressed and selected both take the pressed border token here, matching the label's
        // selected color.
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateBorderColor),
          stateSet = intArrayOf(-android.R.attr.state_enabled),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateBorderColor),
          stateSet = intArrayOf(android.R.attr.state_pressed),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateBorderColor),
          stateSet = intArrayOf(android.R.attr.state_selected),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateBorderColor),
          stateSet = intArrayOf(android.R.attr.state_hovered),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateBorderColor),
        )
      },
      borderSize = stylesheet.dimenTokens.filterButtonBorderSize.mdp,
      cornerRadius = stylesheet.dimenTokens.filterButtonBorderRadius.mdp,
    ),
    layoutStyle = mapAdditionalFiltersButtonLayoutStyle(
      dimensions = stylesheet.dimenTokens,
      size = size,
    ),
  )
}

/**
 * Translate [size] to icon-only filter button style properties provided by [stylesheet].
 */
public fun mapIconOnlyFilterButtonStyle(
  stylesheet: MarketStylesheet,
  size: FilterButton.Size,
): MarketIconOnlyFilterButtonStyle {
  // This style has no label or text style; its icon color uses the same feedback tokens and state
  // order as the feedbackColor in mapFilterButtonStyle.
  return MarketIconOnlyFilterButtonStyle(
    iconColor = MarketStateColors {
      // Disabled comes first, as in every list in this file.
      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateFeedbackColor),
        stateSet = intArrayOf(-android.R.attr.state_enabled),
      )

      listOf(
        android.R.attr.state_pressed,
        android.R.attr.state_selected,
      ).forEach { pressedState ->
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateFeedbackColor),
          stateSet = intArrayOf(pressedState),
        )
      }

      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateFeedbackColor),
        stateSet = intArrayOf(android.R.attr.state_hovered),
      )

      add(
        marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateFeedbackColor),
      )
    },
    backgroundStyle = RectangleStyle(
      backgroundColor = MarketStateColors {
        // Background and border repeat the filter button's lists, so the icon-only and labelled
        // buttons look the same in each state.
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateBackgroundColor),
          stateSet = intArrayOf(-android.R.attr.state_enabled),
        )

        listOf(
          android.R.attr.state_pressed,
          android.R.attr.state_selected,
        ).forEach { pressedState ->
          add(
            marketColor = MarketColor(
              stylesheet.colorTokens.filterButtonPressedStateBackgroundColor,
            ),
            stateSet = intArrayOf(pressedState),
          )
        }

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateBackgroundColor),
          stateSet = intArrayOf(android.R.attr.state_hovered),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateBackgroundColor),
        )
      },
      borderColor = MarketStateColors {
        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonDisabledStateBorderColor),
          stateSet = intArrayOf(-android.R.attr.state_enabled),
        )

        listOf(
          android.R.attr.state_pressed,
          android.R.attr.state_selected,
        ).forEach { pressedState ->
          add(
            marketColor = MarketColor(stylesheet.colorTokens.filterButtonPressedStateBorderColor),
            stateSet = intArrayOf(pressedState),
          )
        }

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonHoverStateBorderColor),
          stateSet = intArrayOf(android.R.attr.state_hovered),
        )

        add(
          marketColor = MarketColor(stylesheet.colorTokens.filterButtonNormalStateBorderColor),
        )
      },
      borderSize = stylesheet.dimenTokens.filterButtonBorderSize.mdp,
      cornerRadius = stylesheet.dimenTokens.filterButtonBorderRadius.mdp,
    ),
    layoutStyle = mapFilterButtonLayoutStyle(
      dimensions = stylesheet.dimenTokens,
      size = size,
    ),
  )
}

/**
 * Converts the size-specific dimension tokens into a FilterButtonLayoutStyle, using the label
 * padding and label content spacing tokens; text is always centered.
 */
private fun mapFilterButtonLayoutStyle(
  dimensions: MarketStyleDictionary.Dimensions,
  size: FilterButton.Size,
): FilterButtonLayoutStyle {
  return FilterButtonLayoutStyle(
    minHeight = when (size) {
      // Minimum heights are raw token numbers converted with mdp.
      Size.SMALL -> dimensions.filterButtonSmallSizeMinimumHeight.mdp
      Size.MEDIUM -> dimensions.filterButtonMediumSizeMinimumHeight.mdp
    },
    minWidthToHeightRatio = when (size) {
      // The width multiplier token is wrapped as a MarketScale and stored as the minimum
      // width-to-height ratio, next to minHeight in the same style.
      Size.SMALL -> MarketScale.fromScalingFactor(
        dimensions.filterButtonSmallSizeMinimumWidthMultiplier,
      )
      Size.MEDIUM -> MarketScale.fromScalingFactor(
        dimensions.filterButtonMediumSizeMinimumWidthMultiplier,
      )
    },
    padding = when (size) {
      // Horizontal and vertical padding come from separate tokens, so the two axes can differ
      // while each axis keeps one value.
      Size.SMALL -> FourDimenModel.of(
        horizontal = dimensions.filterButtonSmallSizeLabelHorizontalPadding.mdp,
        vertical = dimensions.filterButtonSmallSizeLabelVerticalPadding.mdp,
      )
      Size.MEDIUM -> FourDimenModel.of(
        horizontal = dimensions.filterButtonMediumSizeLabelHorizontalPadding.mdp,
        vertical = dimensions.filterButtonMediumSizeLabelVerticalPadding.mdp,
      )
    },
    contentSpacing = dimensions.filterButtonLabelContentSpacing.mdp,
    textAlignment = MarketTextAlignment.Center,
  )
}

/**
 * Builds the same layout as mapFilterButtonLayoutStyle for minimum height, width ratio and
 * alignment; only the padding and content-spacing tokens differ, reading the icon tokens instead
 * of the label ones.
 */
private fun mapAdditionalFiltersButtonLayoutStyle(
  dimensions: MarketStyleDictionary.Dimensions,
  size: FilterButton.Size,
): FilterButtonLayoutStyle {
  return FilterButtonLayoutStyle(
    minHeight = when (size) {
      Size.SMALL -> dimensions.filterButtonSmallSizeMinimumHeight.mdp
      Size.MEDIUM -> dimensions.filterButtonMediumSizeMinimumHeight.mdp
    },
    minWidthToHeightRatio = when (size) {
      Size.SMALL -> MarketScale.fromScalingFactor(
        dimensions.filterButtonSmallSizeMinimumWidthMultiplier,
      )
      Size.MEDIUM -> MarketScale.fromScalingFactor(
        dimensions.filterButtonMediumSizeMinimumWidthMultiplier,
      )
    },
    padding = when (size) {
      // SMALL reads the small icon padding tokens, so a change to the label padding tokens leaves
      // this button's padding unchanged.
      Size.SMALL -> FourDimenModel.of(
        horizontal = dimensions.filterButtonSmallSizeIconHorizontalPadding.mdp,
        vertical = dimensions.filterButtonSmallSizeIconVerticalPadding.mdp,
      )

      Size.MEDIUM -> FourDimenModel.of(
        horizontal = dimensions.filterButtonMediumSizeIconHorizontalPadding.mdp,
        vertical = dimensions.filterButtonMediumSizeIconVerticalPadding.mdp,
      )
    },
    contentSpacing = dimensions.filterButtonIconContentSpacing.mdp,
    textAlignment = MarketTextAlignment.Center,
  )
}
