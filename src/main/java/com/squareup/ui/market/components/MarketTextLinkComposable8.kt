/*
 * Renders a long text link with a no-op click handler and passes maxLines = 2 to allow a second
 * line.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Long text link limited to two lines. */
@Composable
private fun MarketTextLinkComposable8() {
  // The text is three concatenated literals forming one string, with the click lambda held by
  // remember.
  MarketTextLink(
    text = "This is a very long text link. " +
      "So long, in fact, it might be subject to the link's text overflow policy " +
      "even if there are multiple lines.",
    onClick = remember { {} },
    maxLines = 2,
  )
}
