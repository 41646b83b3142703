/*
 * Renders a long text link with a no-op click handler and maxLines set to Int.MAX_VALUE.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Long text link with no line limit. */
@Composable
private fun MarketTextLinkComposable9() {
  // Int.MAX_VALUE is the largest Int, so no realistic line count reaches this limit.
  MarketTextLink(
    text = "This is a very long text link. " +
      "So long, in fact, it might be subject to the link's text overflow policy " +
      "even if there are multiple lines.",
    onClick = remember { {} },
    maxLines = Int.MAX_VALUE,
  )
}
