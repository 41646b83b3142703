package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle

// region Slider
internal object MarketSliderStyleMapper : (MarketStylesheet) -> MarketSliderStyle by ::mapSliderStyle
// endregion
