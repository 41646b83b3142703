/*
 * Declares the Dismiss link first, then Action, each with an empty handler.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupPreview7Content: MarketTextLinkGroupScope.() -> Unit = {
  link(
    text = "Dismiss",
    onClick = MarketTextLinkGroupPreview7Dismiss
  )

  link(
    text = "Action",
    onClick = MarketTextLinkGroupPreview7Action
  )
}
