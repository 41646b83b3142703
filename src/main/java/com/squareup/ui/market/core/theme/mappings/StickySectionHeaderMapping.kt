/*
 * Builds the sticky section header's style from two styles already registered in the stylesheet:
 * the HEADING_10 label style and the small, normal-variant text link style. Their sizes, colors
 * and spacing are then overridden with sticky-header and inline-section-header tokens. The
 * stylesheet's text style and text link maps must already hold those entries before this runs,
 * because both lookups force a non-null result.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.StickySectionHeaderDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

internal fun mapStickySectionHeaderStyle(stylesheet: MarketStylesheet): MarketStickySectionHeaderStyle {
  val colorTokens = stylesheet.colorTokens
  // The !! throws a NullPointerException if HEADING_10 is missing. The cast throws a
  // ClassCastException if that entry is not a MarketLabelStyle.
  val defaultLabelStyle = stylesheet.textStyles[MarketLabelType.HEADING_10]!! as MarketLabelStyle
  // The lookup key pairs the SMALL size with the NORMAL variant. A missing entry throws through
  // the trailing !!.
  val textLinkStyle = stylesheet.textLinkStyles[TextLinkStyleInputs(
    size = TextLink.Size.SMALL, variant = TextLink.Variant.NORMAL
  )]!!
  // One vertical padding value is used for both the link's top and bottom. Like the link color and
  // link text size below, it comes from inline section header tokens rather than sticky header
  // tokens.
  val textLinkPadding = stylesheet.dimenTokens.inlineSectionHeader10TextLinkVerticalPadding.mdp
  // The link color is created once, and each state applies its own opacity token to it through
  // withAlpha. The normal, disabled, pressed and hovered states therefore share one base color and
  // differ only in alpha.
  val textLinkColor = MarketColor(colorTokens.inlineSectionHeaderTextLinkColor)

  // The label keeps HEADING_10's other properties and swaps only font size, line height (both in
  // msp units) and a single-state text color. The link keeps its base style but is end-aligned,
  // with minHeight 0, so only its token padding adds height. The header's own minHeight comes from
  // StickySectionHeaderDefaults rather than a token, and its vertical padding uses one token for
  // top and bottom.
  return MarketStickySectionHeaderStyle(
    labelStyle = defaultLabelStyle.copy(
      textStyle = defaultLabelStyle.textStyle.copy(
        fontSize = MarketFontSize(stylesheet.dimenTokens.stickySectionHeaderTextSize.msp),
        lineHeight = MarketLineHeight(stylesheet.dimenTokens.stickySectionHeaderTextLeading.msp),
      ),
      colors = MarketStateColors(MarketColor(colorTokens.stickySectionHeaderTextColor))
    ),
    textLinkStyle = textLinkStyle.copy(
      colors = MarketStateColors {
        normal(textLinkColor.withAlpha(colorTokens.stickySectionHeaderTextLinkNormalStateOpacity))
        disabled(textLinkColor.withAlpha(colorTokens.stickySectionHeaderTextLinkDisabledStateOpacity))
        pressed(textLinkColor.withAlpha(colorTokens.stickySectionHeaderTextLinkPressedStateOpacity))
        hovered(textLinkColor.withAlpha(colorTokens.stickySectionHeaderTextLinkHoverStateOpacity))
      },
      textStyle = textLinkStyle.textStyle.copy(
        fontSize = MarketFontSize(stylesheet.dimenTokens.inlineSectionHeader10TextLinkTextSize.msp),
        lineHeight = MarketLineHeight(stylesheet.dimenTokens.inlineSectionHeader10TextLinkTextLeading.msp),
      ),
      textAlignment = MarketTextAlignment.End,
      minHeight = 0.mdp,
      padding = FourDimenModel.relative(
        top = textLinkPadding, bottom = textLinkPadding
      ),
    ),
    backgroundColor = MarketColor(colorTokens.stickySectionHeaderBackgroundColor),
    padding = FourDimenModel.relative(
      top = stylesheet.dimenTokens.stickySectionHeaderVerticalPadding.mdp,
      bottom = stylesheet.dimenTokens.stickySectionHeaderVerticalPadding.mdp,
    ),
    minHeight = StickySectionHeaderDefaults.minHeight,
    separatorColor = MarketColor(colorTokens.stickySectionHeaderSeparatorColor),
    separatorHeight = stylesheet.dimenTokens.stickySectionHeaderSeparatorHeight.mdp,
    horizontalSpacing = stylesheet.dimenTokens.stickySectionHeaderHorizontalSpacing.mdp,
    rowBackgroundHorizontalOutsetPadding = stylesheet.dimenTokens.rowBackgroundHorizontalOutsetPadding.mdp,
  )
}
