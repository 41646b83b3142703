package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTabBarStyle
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle

// region TabBar
internal object MarketTabBarStyleMapper : (MarketStylesheet) -> MarketTabBarStyle by ::mapTabBarStyle
// endregion
