/*
 * Renders a long text link with a no-op click handler and passes maxLines = 1 to allow a single
 * line.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Long text link limited to a single line. */
@Composable
private fun MarketTextLinkComposable7() {
  // The three literals join into one string before the call, and remember keeps one empty click
  // lambda.
  MarketTextLink(
    text = "This is a very long text link. " +
      "So long, in fact, it might be subject to the link's text overflow policy " +
      "even if there are multiple lines.",
    onClick = remember { {} },
    maxLines = 1,
  )
}
