package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How the actions shown by swiping a row look: their text, their background and their width. */
@Immutable
data class MarketSwipeActionsStyle(
  val textStyle: MarketLabelStyle,
  val normalBackgroundColor: MarketColor,
  val destructiveBackgroundColor: MarketColor,
  val actionMinWidth: DimenModel,
  val padding: FourDimenModel
)
