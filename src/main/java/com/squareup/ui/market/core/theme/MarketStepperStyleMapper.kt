package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapStepperStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle

// region Stepper
internal object MarketStepperStyleMapper : (MarketStylesheet) -> MarketStepperStyle by ::mapStepperStyle
// endregion
