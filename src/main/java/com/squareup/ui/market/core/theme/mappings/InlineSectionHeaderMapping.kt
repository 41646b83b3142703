/*
 * Builds the complete style for an inline section header from a stylesheet and the header variant.
 * mapInlineSectionHeaderStyle reads the variant once. It hands the stylesheet's color tokens,
 * dimension tokens and base style maps to three private extension functions, which build the
 * primary text, secondary text and text link styles. It resolves the minimum height and the
 * spacing itself. Every size is looked up with getDynamicSize, using a base token and its matching
 * Ramp token, then wrapped with mdp for layout sizes or msp for text sizes. Each helper copies a
 * base style from a LazyMap and overrides only its font size, line height, colors and, for the
 * link, alignment, padding and margin.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.LazyMap
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.designtokens.market.getDynamicSize
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Combines the three per-variant text styles with the header's own layout sizes. Nothing is cached
 * here, so each call repeats every lookup against the stylesheet it is given.
 */
internal fun mapInlineSectionHeaderStyle(
  stylesheet: MarketStylesheet,
  inputs: InlineSectionHeaderInputs,
): MarketInlineSectionHeaderStyle {
  // This one variant chooses every branch below, so all parts of the result come from the same
  // heading level.
  val variant = inputs.variant

  return MarketInlineSectionHeaderStyle(
    primaryTextStyle = variant.primaryTextStyle(
      colors = stylesheet.colorTokens,
      dimensions = stylesheet.dimenTokens,
      textStyles = stylesheet.textStyles,
    ),
    secondaryTextStyle = variant.secondaryTextStyle(
      colors = stylesheet.colorTokens,
      dimensions = stylesheet.dimenTokens,
      textStyles = stylesheet.textStyles,
    ),
    textLinkStyle = variant.textLinkStyle(
      colors = stylesheet.colorTokens,
      dimensions = stylesheet.dimenTokens,
      textLinkStyles = stylesheet.textLinkStyles,
    ),
    headerMinimumHeight = when (variant) {
      // The when is used as a value, so it must cover every Variant. A new variant will not
      // compile until it gets a branch here and in the helpers. The minimum height follows the
      // variant, while the horizontal spacing below uses one token pair for all variants.
      InlineSectionHeader.Variant.HEADING_10 ->
        stylesheet.dimenTokens.getDynamicSize(
          stylesheet.dimenTokens.inlineSectionHeader10HeadingMinimumHeight,
          stylesheet.dimenTokens.inlineSectionHeader10HeadingMinimumHeightRamp,
        ).mdp
      InlineSectionHeader.Variant.HEADING_20 ->
        stylesheet.dimenTokens.getDynamicSize(
          stylesheet.dimenTokens.inlineSectionHeader20HeadingMinimumHeight,
          stylesheet.dimenTokens.inlineSectionHeader20HeadingMinimumHeightRamp,
        ).mdp
      InlineSectionHeader.Variant.HEADING_30 ->
        stylesheet.dimenTokens.getDynamicSize(
          stylesheet.dimenTokens.inlineSectionHeader30HeadingMinimumHeight,
          stylesheet.dimenTokens.inlineSectionHeader30HeadingMinimumHeightRamp,
        ).mdp
    },
    headerHorizontalSpacing = stylesheet.dimenTokens.getDynamicSize(
      stylesheet.dimenTokens.inlineSectionHeaderHorizontalSpacing,
      stylesheet.dimenTokens.inlineSectionHeaderHorizontalSpacingRamp,
    ).mdp,
    headerVerticalSpacing = when (variant) {
      // Vertical gap tokens are chosen by heading level, unlike the shared horizontal spacing just
      // above.
      InlineSectionHeader.Variant.HEADING_10 ->
        stylesheet.dimenTokens.getDynamicSize(
          stylesheet.dimenTokens.inlineSectionHeader10VerticalGap,
          stylesheet.dimenTokens.inlineSectionHeader10VerticalGapRamp,
        ).mdp
      InlineSectionHeader.Variant.HEADING_20 ->
        stylesheet.dimenTokens.getDynamicSize(
          stylesheet.dimenTokens.inlineSectionHeader20VerticalGap,
          stylesheet.dimenTokens.inlineSectionHeader20VerticalGapRamp,
        ).mdp
      InlineSectionHeader.Variant.HEADING_30 ->
        stylesheet.dimenTokens.getDynamicSize(
          stylesheet.dimenTokens.inlineSectionHeader30VerticalGap,
          stylesheet.dimenTokens.inlineSectionHeader30VerticalGapRamp,
        ).mdp
    },
  )
}


/**
 * Starts from the label style whose type matches the heading level and replaces its font size,
 * line height and colors with the inline section header tokens.
 */
private fun InlineSectionHeader.Variant.primaryTextStyle(
  colors: MarketStyleDictionary.Colors,
  dimensions: MarketStyleDictionary.Dimensions,
  textStyles: LazyMap<MarketLabelType, MarketLabelStyle>,
): MarketLabelStyle {
  // These are declared without values and set exactly once in each branch. The compiler's
  // definite-assignment check means any new branch must set all three before the return can
  // compile.
  val defaultPrimaryTextStyle: MarketLabelStyle
  val primaryTextFontSize: MarketFontSize
  val primaryTextLineHeight: MarketLineHeight

  when (this) {
    InlineSectionHeader.Variant.HEADING_10 -> {
      // The base label type follows the variant one to one, so HEADING_20 uses
      // MarketLabelType.HEADING_20.
      defaultPrimaryTextStyle = textStyles.get(MarketLabelType.HEADING_10)
      // Text sizes use msp, while layout sizes elsewhere in this file use mdp.
      primaryTextFontSize = MarketFontSize(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader10HeadingSize,
          dimensions.inlineSectionHeader10HeadingSizeRamp,
        ).msp,
      )
      primaryTextLineHeight = MarketLineHeight(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader10HeadingLeading,
          dimensions.inlineSectionHeader10HeadingLeadingRamp,
        ).msp,
      )
    }
    InlineSectionHeader.Variant.HEADING_20 -> {
      defaultPrimaryTextStyle = textStyles.get(MarketLabelType.HEADING_20)
      primaryTextFontSize = MarketFontSize(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader20HeadingSize,
          dimensions.inlineSectionHeader20HeadingSizeRamp,
        ).msp,
      )
      primaryTextLineHeight = MarketLineHeight(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader20HeadingLeading,
          dimensions.inlineSectionHeader20HeadingLeadingRamp,
        ).msp,
      )
    }
    InlineSectionHeader.Variant.HEADING_30 -> {
      defaultPrimaryTextStyle = textStyles.get(MarketLabelType.HEADING_30)
      primaryTextFontSize = MarketFontSize(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader30HeadingSize,
          dimensions.inlineSectionHeader30HeadingSizeRamp,
        ).msp,
      )
      primaryTextLineHeight = MarketLineHeight(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader30HeadingLeading,
          dimensions.inlineSectionHeader30HeadingLeadingRamp,
        ).msp,
      )
    }
  }

  // copy keeps every other field of the base label style, such as font weight. Only the text size,
  // line height and colors change. The colors block sets only the normal state.
  return defaultPrimaryTextStyle.copy(
    textStyle = defaultPrimaryTextStyle.textStyle.copy(
      fontSize = primaryTextFontSize,
      lineHeight = primaryTextLineHeight,
    ),
    colors = MarketStateColors { normal(MarketColor(colors.inlineSectionHeaderHeadingColor)) },
  )
}


/**
 * Builds the secondary line under the heading. All three variants share the PARAGRAPH_30 base
 * label and differ only in their size and leading tokens.
 */
private fun InlineSectionHeader.Variant.secondaryTextStyle(
  colors: MarketStyleDictionary.Colors,
  dimensions: MarketStyleDictionary.Dimensions,
  textStyles: LazyMap<MarketLabelType, MarketLabelStyle>,
): MarketLabelStyle {
  val defaultSecondaryTextStyle: MarketLabelStyle
  val secondaryTextFontSize: MarketFontSize
  val secondaryTextLineHeight: MarketLineHeight

  when (this) {
    InlineSectionHeader.Variant.HEADING_10 -> {
      // The base is the same for every variant, so only the token pairs in this branch make a
      // HEADING_10 subtitle differ from a HEADING_30 one.
      defaultSecondaryTextStyle = textStyles.get(MarketLabelType.PARAGRAPH_30)
      secondaryTextFontSize = MarketFontSize(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader10ParagraphSize,
          dimensions.inlineSectionHeader10ParagraphSizeRamp,
        ).msp,
      )
      secondaryTextLineHeight = MarketLineHeight(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader10ParagraphLeading,
          dimensions.inlineSectionHeader10ParagraphLeadingRamp,
        ).msp,
      )
    }
    InlineSectionHeader.Variant.HEADING_20 -> {
      defaultSecondaryTextStyle = textStyles.get(MarketLabelType.PARAGRAPH_30)
      secondaryTextFontSize = MarketFontSize(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader20ParagraphSize,
          dimensions.inlineSectionHeader20ParagraphSizeRamp,
        ).msp,
      )
      secondaryTextLineHeight = MarketLineHeight(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader20ParagraphLeading,
          dimensions.inlineSectionHeader20ParagraphLeadingRamp,
        ).msp,
      )
    }
    InlineSectionHeader.Variant.HEADING_30 -> {
      defaultSecondaryTextStyle = textStyles.get(MarketLabelType.PARAGRAPH_30)
      secondaryTextFontSize = MarketFontSize(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader30ParagraphSize,
          dimensions.inlineSectionHeader30ParagraphSizeRamp,
        ).msp,
      )
      secondaryTextLineHeight = MarketLineHeight(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader30ParagraphLeading,
          dimensions.inlineSectionHeader30ParagraphLeadingRamp,
        ).msp,
      )
    }
  }

  // As with the primary text, only the normal state color is set, here from the paragraph color
  // token.
  return defaultSecondaryTextStyle.copy(
    textStyle = defaultSecondaryTextStyle.textStyle.copy(
      fontSize = secondaryTextFontSize,
      lineHeight = secondaryTextLineHeight,
    ),
    colors = MarketStateColors { normal(MarketColor(colors.inlineSectionHeaderParagraphColor)) },
  )
}

/**
 * Builds the trailing text link style. It starts from a link style keyed by size and variant, then
 * overrides text metrics, state colors, alignment, padding and margin.
 */
private fun InlineSectionHeader.Variant.textLinkStyle(
  colors: MarketStyleDictionary.Colors,
  dimensions: MarketStyleDictionary.Dimensions,
  textLinkStyles: LazyMap<TextLinkStyleInputs, MarketTextLinkStyle>,
): MarketTextLinkStyle {
  val defaultTextLinkStyle: MarketTextLinkStyle
  val textLinkFontSize: MarketFontSize
  val textLinkLineHeight: MarketLineHeight
  // The link color is the same for every variant, so it is built once before the when. The
  // disabled, pressed and hovered colors are made from it.
  val textLinkColor = MarketColor(colors.inlineSectionHeaderTextLinkColor)
  // This is a DimenModel and not a font size, so it is wrapped with mdp. It is used below as both
  // the top and bottom margin.
  val textLinkVerticalPadding: DimenModel

  when (this) {
    InlineSectionHeader.Variant.HEADING_10 -> {
      // HEADING_10 starts from the SMALL NORMAL link style, while HEADING_20 and HEADING_30 both
      // start from MEDIUM NORMAL. The per-variant size tokens then override that base's text
      // metrics.
      defaultTextLinkStyle = textLinkStyles.get(
        TextLinkStyleInputs(
          size = TextLink.Size.SMALL,
          variant = TextLink.Variant.NORMAL,
        ),
      )
      textLinkFontSize = MarketFontSize(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader10TextLinkTextSize,
          dimensions.inlineSectionHeader10TextLinkTextSizeRamp,
        ).msp,
      )
      textLinkLineHeight = MarketLineHeight(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader10TextLinkTextLeading,
          dimensions.inlineSectionHeader10TextLinkTextLeadingRamp,
        ).msp,
      )
      // The vertical padding comes from its own token pair for each variant, so it can be tuned
      // apart from the text size.
      textLinkVerticalPadding = dimensions.getDynamicSize(
        dimensions.inlineSectionHeader10TextLinkVerticalPadding,
        dimensions.inlineSectionHeader10TextLinkVerticalPaddingRamp,
      ).mdp
    }
    InlineSectionHeader.Variant.HEADING_20 -> {
      defaultTextLinkStyle = textLinkStyles.get(
        TextLinkStyleInputs(
          size = TextLink.Size.MEDIUM,
          variant = TextLink.Variant.NORMAL,
        ),
      )
      textLinkFontSize = MarketFontSize(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader20TextLinkTextSize,
          dimensions.inlineSectionHeader20TextLinkTextSizeRamp,
        ).msp,
      )
      textLinkLineHeight = MarketLineHeight(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader20TextLinkTextLeading,
          dimensions.inlineSectionHeader20TextLinkTextLeadingRamp,
        ).msp,
      )
      textLinkVerticalPadding = dimensions.getDynamicSize(
        dimensions.inlineSectionHeader20TextLinkVerticalPadding,
        dimensions.inlineSectionHeader20TextLinkVerticalPaddingRamp,
      ).mdp
    }
    InlineSectionHeader.Variant.HEADING_30 -> {
      defaultTextLinkStyle = textLinkStyles.get(
        TextLinkStyleInputs(
          size = TextLink.Size.MEDIUM,
          variant = TextLink.Variant.NORMAL,
        ),
      )
      textLinkFontSize = MarketFontSize(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader30TextLinkTextSize,
          dimensions.inlineSectionHeader30TextLinkTextSizeRamp,
        ).msp,
      )
      textLinkLineHeight = MarketLineHeight(
        dimensions.getDynamicSize(
          dimensions.inlineSectionHeader30TextLinkTextLeading,
          dimensions.inlineSectionHeader30TextLinkTextLeadingRamp,
        ).msp,
      )
      textLinkVerticalPadding = dimensions.getDynamicSize(
        dimensions.inlineSectionHeader30TextLinkVerticalPadding,
        dimensions.inlineSectionHeader30TextLinkVerticalPaddingRamp,
      ).mdp
    }
  }

  // copy keeps the base link style's other fields. It overrides font size and line height inside
  // textStyle, and sets colors, alignment, text padding and margin directly.
  return defaultTextLinkStyle.copy(
    textStyle = defaultTextLinkStyle.textStyle.copy(
      fontSize = textLinkFontSize,
      lineHeight = textLinkLineHeight,
    ),
    colors = MarketStateColors {
      // Every interaction state comes from the one link color. Only normal uses it as is, and the
      // others change its alpha.
      normal(textLinkColor)
      // Each state's alpha comes from its own opacity token, so disabled, pressed and hovered can
      // differ.
      disabled(textLinkColor.withAlpha(colors.inlineSectionHeaderTextLinkDisabledStateOpacity))
      pressed(textLinkColor.withAlpha(colors.inlineSectionHeaderTextLinkPressedStateOpacity))
      // The hover opacity token is applied the same way as pressed and disabled.
      hovered(textLinkColor.withAlpha(colors.inlineSectionHeaderTextLinkHoverStateOpacity))
    },
    textAlign = MarketTextAlignment.End,
    textPadding = 0.mdp,
    margin = FourDimenModel.relative(
      top = textLinkVerticalPadding,
      bottom = textLinkVerticalPadding,
    ),
  )
}
