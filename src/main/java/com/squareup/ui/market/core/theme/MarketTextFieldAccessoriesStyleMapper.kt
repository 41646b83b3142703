package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle

// region TextFieldAccessories
internal object MarketTextFieldAccessoriesStyleMapper : (MarketStylesheet) -> MarketFieldAccessoriesStyle by ::mapFieldAccessoriesStyle
// endregion
