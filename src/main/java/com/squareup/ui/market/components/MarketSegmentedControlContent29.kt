/*
 * Adds three text segments, One, Two and Three, each with an empty block, to the given
 * MarketSegmentScope.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlContent29 : (MarketSegmentScope) -> Unit {
  override fun invoke(scope: MarketSegmentScope): Unit =
      with(scope) {
        text("One") {}
        text("Two") {}
        text("Three") {}
      }

}
