package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * How a paging indicator looks: the colors and sizes of the dot of the page shown and of the other
 * pages' dots, and the gap between dots.
 */
@Immutable
data class MarketPageIndicatorStyle(
  val unselectedStateColor: MarketColor,
  val selectedStateColor: MarketColor,
  val pagingIndicatorSpacing: DimenModel,
  val unSelectedHeight: DimenModel,
  val selectedHeight: DimenModel,
  val unSelectedWidth: DimenModel,
  val selectedWidth: DimenModel
)
