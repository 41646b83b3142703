package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Preview of a text link with the normal variant style.
 */
@MarketPreview
@Composable
private fun MarketTextLinkPreview28() = MarketPreviewContent {
  // The variant is passed by name, so the first parameter, the size, keeps its default.
  MarketTextLink("Text link", {},
      style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.NORMAL)
  )
}
