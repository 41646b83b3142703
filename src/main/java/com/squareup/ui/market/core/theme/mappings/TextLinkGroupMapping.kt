package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.model.resources.mdp

/**
 * Builds the style of a group of text links of one size and variant: each link as
 * [mapTextLinkStyle] gives it, spaced and separated as the text link group tokens say.
 */
internal fun mapTextLinkGroupStyle(
  stylesheet: MarketStylesheet,
  inputs: TextLinkStyleInputs
): MarketTextLinkGroupStyle = with(stylesheet) {
  MarketTextLinkGroupStyle(
    textLinkStyle = mapTextLinkStyle(stylesheet, inputs),
    horizontalSpacing = dimenTokens.textLinkGroupHorizontalSpacing.mdp,
    verticalSpacing = dimenTokens.textLinkGroupVerticalSpacing.mdp,
    dividerWidth = dimenTokens.textLinkGroupSeparatorWidth.mdp,
    dividerHeight = dimenTokens.textLinkGroupSeparatorHeight.mdp,
    dividerColor = MarketColor(colorTokens.textLinkGroupSeparatorColor)
      .withAlpha(colorTokens.textLinkGroupSeparatorOpacity),
    alpha = 1f
  )
}
