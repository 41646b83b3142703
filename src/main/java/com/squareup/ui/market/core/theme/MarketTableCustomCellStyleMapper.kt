package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableCustomCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableCustomCellStyle

// region TableCustomCell
internal object MarketTableCustomCellStyleMapper : (MarketStylesheet) -> MarketTableCustomCellStyle by ::mapTableCustomCellStyle
// endregion
