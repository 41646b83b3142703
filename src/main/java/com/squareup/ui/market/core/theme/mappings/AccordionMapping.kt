/*
 * Resolves the accordion style for the Small, Medium or Large size by choosing the heading10,
 * heading20 or heading30 token family. Title and side typography start from a base typography and
 * override only its size and line height. The embedded pill style is looked up in the stylesheet's
 * pill style table instead of being built here, so accordion output depends on that mapping too.
 * State colors come from size-independent tokens; sizes, spacing and divider tokens are
 * size-specific. Each value is resolved independently, so the when blocks can be reordered freely.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Accordion.Size
import com.squareup.ui.market.core.components.properties.Accordion.Size.Large
import com.squareup.ui.market.core.components.properties.Accordion.Size.Medium
import com.squareup.ui.market.core.components.properties.Accordion.Size.Small
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Pure and stateless: the same stylesheet and size always give an equivalent style, built anew on
 * each call.
 */
internal fun mapAccordionStyle(
  stylesheet: MarketStylesheet,
  size: Size
): MarketAccordionStyle {
  // The size picks both the base heading and its override tokens. For Small, heading10 is copied
  // with the heading10 variant size and leading, keeping heading10's other attributes.
  val titleTextStyle = when (size) {
    Size.Small -> stylesheet.typographies.heading10.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.accordionHeading10VariantTextSize.msp),
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.accordionHeading10VariantTextLeading.msp)
    )
    Size.Medium -> stylesheet.typographies.heading20.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.accordionHeading20VariantTextSize.msp),
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.accordionHeading20VariantTextLeading.msp)
    )
    Size.Large -> stylesheet.typographies.heading30.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.accordionHeading30VariantTextSize.msp),
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.accordionHeading30VariantTextLeading.msp)
    )
  }

  // The side text follows the same pattern with paragraph styles: Small uses paragraph10, Medium
  // paragraph20 and Large paragraph30, each with its own side text size and leading tokens.
  val sideSecTextStyle = when (size) {
    Size.Small -> stylesheet.typographies.paragraph10.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.accordionHeading10VariantSideTextSize.msp),
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.accordionHeading10VariantSideTextLeading.msp)
    )

    Size.Medium -> stylesheet.typographies.paragraph20.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.accordionHeading20VariantSideTextSize.msp),
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.accordionHeading20VariantSideTextLeading.msp)
    )
    Size.Large -> stylesheet.typographies.paragraph30.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.accordionHeading30VariantSideTextSize.msp),
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.accordionHeading30VariantSideTextLeading.msp)
    )
  }

  // Only two pill sizes are used: Small and Medium accordions both get a SMALL pill, and Large
  // gets MEDIUM. The as cast throws if the lookup returns anything other than a MarketPillStyle.
  val pillStyle = stylesheet.pillStyle[
    PillStyleInputs(
      size = when (size) {
        Small -> Pill.Size.SMALL
        Medium -> Pill.Size.SMALL
        Large -> Pill.Size.MEDIUM
      },
      variant = Pill.Variant.NORMAL
    )
  ] as MarketPillStyle

  // Expanded and collapsed chevron sizes come from separate tokens, so the icon may have different
  // dimensions in each phase.
  val chevronSizeExpanded = when (size) {
    Small -> MarketSize(
      width = stylesheet.dimenTokens.accordionHeading10VariantExpandedPhaseIconWidth.mdp,
      height = stylesheet.dimenTokens.accordionHeading10VariantExpandedPhaseIconHeight.mdp,
    )
    Medium -> MarketSize(
      width = stylesheet.dimenTokens.accordionHeading20VariantExpandedPhaseIconWidth.mdp,
      height = stylesheet.dimenTokens.accordionHeading20VariantExpandedPhaseIconHeight.mdp,
    )
    Large -> MarketSize(
      width = stylesheet.dimenTokens.accordionHeading30VariantExpandedPhaseIconWidth.mdp,
      height = stylesheet.dimenTokens.accordionHeading30VariantExpandedPhaseIconHeight.mdp,
    )
  }

  val chevronSizeCollapsed = when (size) {
    Small -> MarketSize(
      width = stylesheet.dimenTokens.accordionHeading10VariantCollapsedPhaseIconWidth.mdp,
      height = stylesheet.dimenTokens.accordionHeading10VariantCollapsedPhaseIconHeight.mdp,
    )
    Medium -> MarketSize(
      width = stylesheet.dimenTokens.accordionHeading20VariantCollapsedPhaseIconWidth.mdp,
      height = stylesheet.dimenTokens.accordionHeading20VariantCollapsedPhaseIconHeight.mdp,
    )
    Large -> MarketSize(
      width = stylesheet.dimenTokens.accordionHeading30VariantCollapsedPhaseIconWidth.mdp,
      height = stylesheet.dimenTokens.accordionHeading30VariantCollapsedPhaseIconHeight.mdp,
    )
  }

  // Divider thickness is a size-specific token converted to mdp.
  val dividerHeight = when (size) {
    Size.Small -> stylesheet.dimenTokens.accordionHeading10VariantSeparatorSize.mdp
    Size.Medium -> stylesheet.dimenTokens.accordionHeading20VariantSeparatorSize.mdp
    Size.Large -> stylesheet.dimenTokens.accordionHeading30VariantSeparatorSize.mdp
  }

  // This is a raw color token. It is wrapped in MarketColor and then in a single-color
  // MarketStateColors in the return, so the divider looks the same in every state.
  val dividerColor = when (size) {
    Size.Small -> stylesheet.colorTokens.accordionHeading10VariantSeparatorColor
    Size.Medium -> stylesheet.colorTokens.accordionHeading20VariantSeparatorColor
    Size.Large -> stylesheet.colorTokens.accordionHeading30VariantSeparatorColor
  }

  // Vertical padding and the content spacing below are size-specific tokens in mdp.
  val verticalPadding = when (size) {
    Small -> stylesheet.dimenTokens.accordionHeading10VariantVerticalPadding.mdp
    Medium -> stylesheet.dimenTokens.accordionHeading20VariantVerticalPadding.mdp
    Large -> stylesheet.dimenTokens.accordionHeading30VariantVerticalPadding.mdp
  }

  val horizontalSpacing = when (size) {
    Small -> stylesheet.dimenTokens.accordionHeading10VariantContentSpacing.mdp
    Medium -> stylesheet.dimenTokens.accordionHeading20VariantContentSpacing.mdp
    Large -> stylesheet.dimenTokens.accordionHeading30VariantContentSpacing.mdp
  }

  // chevronColor uses the same four content tokens as titleTextColor, so the chevron always
  // follows the title's color in every state. Side text has its own four state tokens.
  return MarketAccordionStyle(
    titleTextStyle = titleTextStyle,
    titleTextColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.accordionNormalStateContentColor),
      disabled = MarketColor(stylesheet.colorTokens.accordionDisabledStateContentColor),
      pressed = MarketColor(stylesheet.colorTokens.accordionPressedStateContentColor),
      focused = MarketColor(stylesheet.colorTokens.accordionFocusStateContentColor)
    ),
    sideTextStyle = sideSecTextStyle,
    sideTextColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.accordionNormalStateSideTextColor),
      disabled = MarketColor(stylesheet.colorTokens.accordionDisabledStateSideTextColor),
      pressed = MarketColor(stylesheet.colorTokens.accordionPressedStateSideTextColor),
      focused = MarketColor(stylesheet.colorTokens.accordionFocusStateSideTextColor)
    ),
    pillStyle = pillStyle,
    chevronColor = MarketStateColors(
      normal = MarketColor(stylesheet.colorTokens.accordionNormalStateContentColor),
      disabled = MarketColor(stylesheet.colorTokens.accordionDisabledStateContentColor),
      pressed = MarketColor(stylesheet.colorTokens.accordionPressedStateContentColor),
      focused = MarketColor(stylesheet.colorTokens.accordionFocusStateContentColor)
    ),
    chevronSizeExpanded = chevronSizeExpanded,
    chevronSizeCollapsed = chevronSizeCollapsed,
    dividerHeight = dividerHeight,
    dividerColor = MarketStateColors(MarketColor(dividerColor)),
    verticalPadding = verticalPadding,
    horizontalSpacing = horizontalSpacing
  )
}
