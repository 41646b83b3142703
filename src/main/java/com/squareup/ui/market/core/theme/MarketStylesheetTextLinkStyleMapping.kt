/*
 * Exposes mapTextLinkStyle as a singleton function object; invoking it with a stylesheet and
 * TextLinkStyleInputs forwards to that function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle

internal object MarketStylesheetTextLinkStyleMapping
  :
  (MarketStylesheet, TextLinkStyleInputs) -> MarketTextLinkStyle by (::mapTextLinkStyle)
