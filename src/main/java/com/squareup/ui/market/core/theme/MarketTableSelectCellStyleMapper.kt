package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableSelectCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableSelectCellStyle

// region TableSelectCell
internal object MarketTableSelectCellStyleMapper : (MarketStylesheet) -> MarketTableSelectCellStyle by ::mapTableSelectCellStyle
// endregion
