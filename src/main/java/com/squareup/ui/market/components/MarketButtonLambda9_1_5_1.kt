package com.squareup.ui.market.components

/**
 * Stateless singleton with no fields; repeated calls always behave the same.
 */
internal object MarketButtonLambda9_1_5_1 {
  // Click handler that does nothing.
  operator fun invoke() {}
}
