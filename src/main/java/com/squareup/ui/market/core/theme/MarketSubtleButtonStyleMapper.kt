package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.mappings.mapSubtleButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle

// region SubtleButton
internal object MarketSubtleButtonStyleMapper : (
  MarketStylesheet,
  IconButton.Variant,
) -> MarketIconButtonStyle by ::mapSubtleButtonStyle
// endregion
