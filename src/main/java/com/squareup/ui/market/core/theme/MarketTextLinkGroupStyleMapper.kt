package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle

// region TextLinkGroup
internal object MarketTextLinkGroupStyleMapper : (
  MarketStylesheet,
  TextLinkStyleInputs,
) -> MarketTextLinkGroupStyle by ::mapTextLinkGroupStyle
// endregion
