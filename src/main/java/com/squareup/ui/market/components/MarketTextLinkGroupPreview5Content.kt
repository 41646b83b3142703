/*
 * Supplies a single Dismiss link wired to an empty click handler.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupPreview5Content: MarketTextLinkGroupScope.() -> Unit = {
  link(
    text = "Dismiss",
    onClick = MarketTextLinkGroupPreview5Dismiss
  )
}
