package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * How a group of text links looks: the style of each link, the horizontal and vertical spacing
 * between them, and the separator between two links (its size and color), and the opacity of the whole group.
 */
@Immutable
data class MarketTextLinkGroupStyle(
  val textLinkStyle: MarketTextLinkStyle,
  val horizontalSpacing: DimenModel,
  val verticalSpacing: DimenModel,
  val dividerWidth: DimenModel,
  val dividerHeight: DimenModel,
  val dividerColor: MarketColor,
  val alpha: Float
)
