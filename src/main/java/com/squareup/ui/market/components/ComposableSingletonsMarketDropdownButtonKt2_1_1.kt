/*
 * Defines a function object whose invoke takes no arguments and does nothing.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt2_1_1 : Function0<Unit> {
  public override fun invoke() {
  }
}
