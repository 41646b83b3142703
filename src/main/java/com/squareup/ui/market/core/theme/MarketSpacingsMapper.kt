package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSpacings

// region Spacings
internal object MarketSpacingsMapper : (MarketStylesheet) -> MarketStylesheet.Spacings by ::mapSpacings
// endregion
