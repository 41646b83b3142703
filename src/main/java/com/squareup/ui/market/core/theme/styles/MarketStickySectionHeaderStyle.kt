package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a sticky section header looks: its label and text link, background, padding, least height,
 * the separator under it, the gap between its pieces and how far a row's background reaches out.
 */
@Immutable
data class MarketStickySectionHeaderStyle(
  val labelStyle: MarketLabelStyle,
  val textLinkStyle: MarketTextLinkStyle,
  val backgroundColor: MarketColor,
  val padding: FourDimenModel,
  val minHeight: DimenModel,
  val separatorColor: MarketColor,
  val separatorHeight: DimenModel,
  val horizontalSpacing: DimenModel,
  val rowBackgroundHorizontalOutsetPadding: DimenModel
)
