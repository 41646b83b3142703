package com.squareup.ui.market.components

/**
 * Stateless singleton; each caller shares this instance, and invoking it changes nothing.
 */
internal object MarketButtonLambda9_1_3_1 {
  // Click handler that does nothing.
  operator fun invoke() {}
}
