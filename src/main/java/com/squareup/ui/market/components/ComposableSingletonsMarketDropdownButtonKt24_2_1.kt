/*
 * Supplies a shared no-argument callback whose invoke does nothing.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketDropdownButtonKt24_2_1 : Function0<Unit> {
  override fun invoke() {
    // NOOP
  }
}
