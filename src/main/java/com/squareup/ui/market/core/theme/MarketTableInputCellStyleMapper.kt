package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableInputCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableInputCellStyle

// region TableInputCell
internal object MarketTableInputCellStyleMapper : (MarketStylesheet) -> MarketTableInputCellStyle by ::mapTableInputCellStyle
// endregion
