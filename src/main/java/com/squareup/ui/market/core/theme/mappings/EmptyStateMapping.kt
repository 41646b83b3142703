/*
 * Builds the empty-state component's style from a stylesheet. It reads the stylesheet's
 * typographies, color tokens and dimension tokens. Text sizes and the illustration sizes use msp
 * values, while spacing, border and padding values use mdp. The only value that does not come from
 * the stylesheet's tokens or from a literal here is the maximum text width, which is taken from
 * EmptyStateDefaults.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.EmptyStateDefaults
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * The result depends only on the stylesheet's typographies, dimenTokens and colorTokens. Calling
 * it twice with the same stylesheet gives equal inputs to MarketEmptyStateStyle.
 */
internal fun mapEmptyStateStyle(stylesheet: MarketStylesheet): MarketEmptyStateStyle {
  // The heading and paragraph styles copy a base typography and replace only its font size and
  // line height. Other attributes of heading20 and paragraph30 carry over. The image color reuses
  // the heading color token, so the image and heading share one tint. Both illustration sizes are
  // fixed at 80 by 80 msp and do not follow any token. Horizontal padding is applied to both start
  // and end, and vertical padding to both top and bottom.
  return MarketEmptyStateStyle(
    headingTextStyle = stylesheet.typographies.heading20.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.emptyStateHeadingTextSize.msp),
      lineHeight = MarketLineHeight(
        stylesheet.dimenTokens.emptyStateHeadingTextLeading.msp
      )
    ),
    headingColor = MarketColor(stylesheet.colorTokens.emptyStateHeadingColor),
    paragraphTextStyle = stylesheet.typographies.paragraph30.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.emptyStateParagraphTextSize.msp),
      lineHeight = MarketLineHeight(
        stylesheet.dimenTokens.emptyStateParagraphTextLeading.msp
      )
    ),
    paragraphColor = MarketColor(stylesheet.colorTokens.emptyStateParagraphTextColor),
    maxTextWidth = EmptyStateDefaults.maxTextWidth,
    imageColor = MarketColor(stylesheet.colorTokens.emptyStateHeadingColor),
    defaultIllustrationSize = MarketSize(
      width = 80.msp,
      height = 80.msp
    ),
    emptyIllustrationSize = MarketSize(
      width = 80.msp,
      height = 80.msp
    ),
    containerStyle = RectangleStyle(
      backgroundColor = MarketStateColors(MarketColor(stylesheet.colorTokens.emptyStateBackgroundColor)),
      borderColor = MarketStateColors(MarketColor(stylesheet.colorTokens.emptyStateBorderColor)),
      borderWidth = stylesheet.dimenTokens.emptyStateBorderWidth.mdp,
      borderRadius = stylesheet.dimenTokens.emptyStateBorderRadius.mdp
    ),
    padding = FourDimenModel.relative(
      start = stylesheet.dimenTokens.emptyStateHorizontalPadding.mdp,
      top = stylesheet.dimenTokens.emptyStateVerticalPadding.mdp,
      end = stylesheet.dimenTokens.emptyStateHorizontalPadding.mdp,
      bottom = stylesheet.dimenTokens.emptyStateVerticalPadding.mdp
    ),
    paragraphVerticalSpacing = stylesheet.dimenTokens.emptyStateParagraphVerticalSpacing.mdp,
    buttonGroupVerticalSpacing = stylesheet.dimenTokens.emptyStateButtonGroupVerticalSpacing.mdp
  )
}
