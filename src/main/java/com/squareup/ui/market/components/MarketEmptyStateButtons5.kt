package com.squareup.ui.market.components

/** The secondary and primary buttons of the empty state preview without container. */
internal val MarketEmptyStateButtons5: MarketButtonGroupScope.() -> Unit = {
  MarketEmptyStateButtons(this)
}
