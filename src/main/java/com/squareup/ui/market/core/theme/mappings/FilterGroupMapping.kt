/*
 * Produces the filter group style, where every value is a literal except the compact flag, which
 * follows the stylesheet's horizontal size class.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFilterGroupStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

internal fun mapFilterGroupStyle(stylesheet: MarketStylesheet): MarketFilterGroupStyle {
  // The container uses a default RectangleStyle, and the padding is 16 mdp on all four sides.
  // isCompact is true only when the horizontal size class equals COMPACT.
  return MarketFilterGroupStyle(
    containerStyle = RectangleStyle(),
    padding = FourDimenModel.of(16.mdp),
    spacing = 8.mdp,
    minTargetSize = MarketSize(width = 40.mdp, height = 40.mdp),
    groupPadding = 200.mdp,
    isCompact = stylesheet.sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT
  )
}
