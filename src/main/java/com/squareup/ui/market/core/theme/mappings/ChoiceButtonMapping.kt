/*
 * Builds the full visual style for a choice button of a given size from a MarketStylesheet.
 * Typography is chosen by size, the label and background colors are state lists drawn from color
 * tokens, the background is a borderless rounded rectangle, and the layout comes from per-size
 * dimension tokens. mapChoiceButtonLayoutStyle needs only the dimension dictionary, so it can also
 * be called on its own. The private extensions each turn a size into one token and convert it to
 * the type the layout style expects.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonPlacementStrategy
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

fun mapChoiceButtonStyle(
  stylesheet: MarketStylesheet,
  size: ChoiceButton.Size,
): MarketChoiceButtonStyle {
  // SMALL gets semibold20, while MEDIUM and LARGE share semibold30, so the label text only tells
  // small buttons apart from the other two sizes.
  val textStyle = when (size) {
    ChoiceButton.Size.SMALL -> stylesheet.typographies.semibold20
    ChoiceButton.Size.MEDIUM, ChoiceButton.Size.LARGE -> stylesheet.typographies.semibold30
  }
  // Side text follows the same small versus other split, but uses paragraph weights instead of
  // semibold.
  val sideTextStyle = when (size) {
    ChoiceButton.Size.SMALL -> stylesheet.typographies.paragraph20
    ChoiceButton.Size.MEDIUM, ChoiceButton.Size.LARGE -> stylesheet.typographies.paragraph30
  }
  return MarketChoiceButtonStyle(
    textStyle = textStyle.copy(textAlignment = MarketTextAlignment.Start),
    sideTextStyle = sideTextStyle,
    textColor = MarketStateColors {
      with(stylesheet.colorTokens) {
        add(
          stateColor = MarketColor(light = choiceButtonSelectedValueDisabledStateLabelColor),
          states = intArrayOf(-android.R.attr.state_enabled, +android.R.attr.state_selected),
        )
        add(
          stateColor = MarketColor(light = choiceButtonSelectedValuePressedStateLabelColor),
          states = intArrayOf(+android.R.attr.state_pressed, +android.R.attr.state_selected),
        )
        add(
          stateColor = MarketColor(light = choiceButtonSelectedValueHoverStateLabelColor),
          states = intArrayOf(+android.R.attr.state_hovered, +android.R.attr.state_selected),
        )
        add(
          stateColor = MarketColor(light = choiceButtonSelectedValueNormalStateLabelColor),
          states = intArrayOf(+android.R.attr.state_selected),
        )
        add(
          stateColor = MarketColor(light = choiceButtonUnselectedValueDisabledStateLabelColor),
          states = intArrayOf(-android.R.attr.state_enabled),
        )
        add(
          stateColor = MarketColor(light = choiceButtonUnselectedValuePressedStateLabelColor),
          states = intArrayOf(+android.R.attr.state_pressed),
        )
        add(
          stateColor = MarketColor(light = choiceButtonUnselectedValueHoverStateLabelColor),
          states = intArrayOf(+android.R.attr.state_hovered),
        )
        // This entry has no states, so it matches anything and must stay last; any entry placed
        // after it would be unreachable under first-match resolution.
        add(stateColor = MarketColor(light = choiceButtonUnselectedValueNormalStateLabelColor))
      }
    },
    textTransform = MarketTextTransform.NONE,
    backgroundStyle = RectangleStyle(
      backgroundColor = MarketStateColors {
        // The background uses the same eight-entry order as the label colors, so both change
        // together for each state combination.
        with(stylesheet.colorTokens) {
          add(
            stateColor = MarketColor(light = choiceButtonSelectedValueDisabledStateBackgroundColor),
            states = intArrayOf(-android.R.attr.state_enabled, +android.R.attr.state_selected),
          )
          add(
            stateColor = MarketColor(light = choiceButtonSelectedValuePressedStateBackgroundColor),
            states = intArrayOf(+android.R.attr.state_pressed, +android.R.attr.state_selected),
          )
          add(
            stateColor = MarketColor(light = choiceButtonSelectedValueHoverStateBackgroundColor),
            states = intArrayOf(+android.R.attr.state_hovered, +android.R.attr.state_selected),
          )
          add(
            stateColor = MarketColor(light = choiceButtonSelectedValueNormalStateBackgroundColor),
            states = intArrayOf(+android.R.attr.state_selected),
          )
          add(
            stateColor = MarketColor(light = choiceButtonUnselectedValueDisabledStateBackgroundColor),
            states = intArrayOf(-android.R.attr.state_enabled),
          )
          add(
            stateColor = MarketColor(light = choiceButtonUnselectedValuePressedStateBackgroundColor),
            states = intArrayOf(+android.R.attr.state_pressed),
          )
          add(
            stateColor = MarketColor(light = choiceButtonUnselectedValueHoverStateBackgroundColor),
            states = intArrayOf(+android.R.attr.state_hovered),
          )
          // This is the catch-all for an unselected button in its normal state. It is also the
          // color for any state combination not listed above.
          add(stateColor = MarketColor(light = choiceButtonUnselectedValueNormalStateBackgroundColor))
        }
      },
      borderColor = MarketStateColors(stateColor = MarketColor.TRANSPARENT),
      borderWidth = 0.mdp,
      cornerRadius = stylesheet.dimenTokens.choiceButtonBorderRadius.mdp,
    ),
    layoutStyle = mapChoiceButtonLayoutStyle(dimensions = stylesheet.dimenTokens, size = size),
    1,
  )
}

/**
 * Reads five size-dependent dimensions from the token dictionary and always uses the FIT placement
 * strategy. The width multiplier token goes into minHeightToWidthRatio as produced by
 * buttonMinWidthToHeightRatio.
 */
fun mapChoiceButtonLayoutStyle(
  dimensions: MarketStyleDictionary.Dimensions,
  size: ChoiceButton.Size,
): MarketChoiceButtonLayoutStyle = MarketChoiceButtonLayoutStyle(
  minHeight = dimensions.buttonMinHeight(size),
  minHeightToWidthRatio = dimensions.buttonMinWidthToHeightRatio(size),
  verticalPadding = dimensions.buttonVerticalPadding(size),
  horizontalPadding = dimensions.buttonHorizontalPadding(size),
  contentSpacing = dimensions.buttonContentSpacing(size),
  placementStrategy = MarketChoiceButtonPlacementStrategy.FIT,
)

/**
 * Minimum height uses the generic button size tokens rather than choice-button tokens, unlike the
 * padding and spacing helpers below. Each when here has no else branch, so a new Size value stops
 * these helpers from compiling until it is handled.
 */
private fun MarketStyleDictionary.Dimensions.buttonMinHeight(
  size: ChoiceButton.Size,
): DimenModel = when (size) {
  ChoiceButton.Size.SMALL -> buttonSmallSizeMinimumHeight
  ChoiceButton.Size.MEDIUM -> buttonMediumSizeMinimumHeight
  ChoiceButton.Size.LARGE -> buttonLargeSizeMinimumHeight
}.mdp

/**
 * The raw per-size multiplier is wrapped with MarketScale.fromScalingFactor instead of being
 * converted with mdp like the other helpers.
 */
private fun MarketStyleDictionary.Dimensions.buttonMinWidthToHeightRatio(
  size: ChoiceButton.Size,
): MarketScale = when (size) {
  ChoiceButton.Size.SMALL -> buttonSmallSizeMinimumWidthMultiplier
  ChoiceButton.Size.MEDIUM -> buttonMediumSizeMinimumWidthMultiplier
  ChoiceButton.Size.LARGE -> buttonLargeSizeMinimumWidthMultiplier
}.let { MarketScale.fromScalingFactor(it) }

/**
 * Horizontal padding comes from choice-button-specific tokens, one per size, converted with mdp.
 */
private fun MarketStyleDictionary.Dimensions.buttonHorizontalPadding(
  size: ChoiceButton.Size,
): DimenModel = when (size) {
  ChoiceButton.Size.SMALL -> choiceButtonSmallSizeHorizontalPadding
  ChoiceButton.Size.MEDIUM -> choiceButtonMediumSizeHorizontalPadding
  ChoiceButton.Size.LARGE -> choiceButtonLargeSizeHorizontalPadding
}.mdp

/**
 * Vertical padding uses the matching choice-button tokens for each size.
 */
private fun MarketStyleDictionary.Dimensions.buttonVerticalPadding(
  size: ChoiceButton.Size,
): DimenModel = when (size) {
  ChoiceButton.Size.SMALL -> choiceButtonSmallSizeVerticalPadding
  ChoiceButton.Size.MEDIUM -> choiceButtonMediumSizeVerticalPadding
  ChoiceButton.Size.LARGE -> choiceButtonLargeSizeVerticalPadding
}.mdp

/**
 * Content spacing is the space between the button's contents, taken from per-size choice-button
 * tokens.
 */
private fun MarketStyleDictionary.Dimensions.buttonContentSpacing(
  size: ChoiceButton.Size,
): DimenModel = when (size) {
  ChoiceButton.Size.SMALL -> choiceButtonSmallSizeContentSpacing
  ChoiceButton.Size.MEDIUM -> choiceButtonMediumSizeContentSpacing
  ChoiceButton.Size.LARGE -> choiceButtonLargeSizeContentSpacing
}.mdp
