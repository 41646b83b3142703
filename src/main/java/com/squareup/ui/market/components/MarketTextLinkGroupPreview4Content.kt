/*
 * Supplies the Dismiss and Action links in that order.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkGroupPreview4Content: MarketTextLinkGroupScope.() -> Unit = {
  link(
    text = "Dismiss",
    onClick = MarketTextLinkGroupPreview4Dismiss
  )

  link(
    text = "Action",
    onClick = MarketTextLinkGroupPreview4Action
  )
}

/**
 * Both click handlers are empty lambdas, so tapping a link changes nothing.
 */
internal val MarketTextLinkGroupPreview4Dismiss = {}

internal val MarketTextLinkGroupPreview4Action = {}
