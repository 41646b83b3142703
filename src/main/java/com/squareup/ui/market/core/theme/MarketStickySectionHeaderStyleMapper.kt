package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle

// region StickySectionHeader
internal object MarketStickySectionHeaderStyleMapper : (MarketStylesheet) -> MarketStickySectionHeaderStyle by ::mapStickySectionHeaderStyle
// endregion
