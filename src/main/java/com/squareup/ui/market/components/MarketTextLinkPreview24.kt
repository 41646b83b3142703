package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Preview of a text link with the default style.
 */
@MarketPreview
@Composable
private fun MarketTextLinkPreview24() = MarketPreviewContent {
  // No style argument is passed, so MarketTextLink's default style applies.
  MarketTextLink("Text link", {})
}
