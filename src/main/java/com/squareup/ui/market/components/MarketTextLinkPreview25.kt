package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Preview of a text link with the default style.
 */
@MarketPreview
@Composable
private fun MarketTextLinkPreview25() = MarketPreviewContent {
  // Same call as the previous preview, with no style override.
  MarketTextLink("Text link", {})
}
