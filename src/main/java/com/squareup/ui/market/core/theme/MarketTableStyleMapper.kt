package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableStyle

// region Table
internal object MarketTableStyleMapper : (MarketStylesheet) -> MarketTableStyle by ::mapTableStyle
// endregion
