package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSwipeActionsStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle

// region SwipeActions
internal object MarketSwipeActionsStyleMapper : (MarketStylesheet) -> MarketSwipeActionsStyle by ::mapSwipeActionsStyle
// endregion
