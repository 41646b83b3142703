package com.squareup.ui.market.components

/**
 * The segments of [MarketSegmentedControlSingleton4]: the shared three text segments of
 * [MarketSegmentedControlContent29], added to this scope in order.
 */
internal fun MarketSegmentScope.MarketSegmentedControlSingleton4Content() {
  MarketSegmentedControlContent29(this)
}
