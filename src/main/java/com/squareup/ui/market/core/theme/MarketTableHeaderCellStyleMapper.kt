package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle

// region TableHeaderCell
internal object MarketTableHeaderCellStyleMapper : (MarketStylesheet) -> MarketTableHeaderCellStyle by ::mapTableHeaderCellStyle
// endregion
