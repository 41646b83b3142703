/*
 * A no-argument callback object whose invoke does nothing when called.
 */
package com.squareup.ui.market.components

internal object MarketComboboxNoOp1 : Function0<Unit> {
  override fun invoke() {
  }

}
