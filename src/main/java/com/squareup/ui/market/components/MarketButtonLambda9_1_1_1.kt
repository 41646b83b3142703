package com.squareup.ui.market.components

/**
 * Stateless singleton; every use shares this one instance and its behavior.
 */
internal object MarketButtonLambda9_1_1_1 {
  // Click handler that does nothing.
  operator fun invoke() {}
}
