/*
 * Declares the Dismiss link first, then Action, each with an empty handler.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupPreview6Content: MarketTextLinkGroupScope.() -> Unit = {
  link(
    text = "Dismiss",
    onClick = MarketTextLinkGroupPreview6Dismiss
  )

  link(
    text = "Action",
    onClick = MarketTextLinkGroupPreview6Action
  )
}
