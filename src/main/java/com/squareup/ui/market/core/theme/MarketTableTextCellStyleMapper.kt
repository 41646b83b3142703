package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableTextCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle

// region TableTextCell
internal object MarketTableTextCellStyleMapper : (MarketStylesheet) -> MarketTableTextCellStyle by ::mapTableTextCellStyle
// endregion
