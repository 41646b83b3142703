/*
 * A (Boolean) -> Unit singleton whose invoke ignores its argument.
 */
package com.squareup.ui.market.components

internal object MarketRadioKt15_1_1 : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    }
}
