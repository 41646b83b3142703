package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTagStyle
import com.squareup.ui.market.core.theme.styles.MarketTagStyle

// region Tag
internal object MarketTagStyleMapper : (MarketStylesheet) -> MarketTagStyle by ::mapTagStyle
// endregion
