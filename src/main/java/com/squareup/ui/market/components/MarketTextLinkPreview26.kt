package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Preview of a text link with the small size style.
 */
@MarketPreview
@Composable
private fun MarketTextLinkPreview26() = MarketPreviewContent {
  // Only the size is chosen; the stylesheet's style is used unchanged.
  MarketTextLink("Text link", {},
      style = MarketContext.marketStylesheet().textLinkStyle(TextLink.Size.SMALL)
  )
}
