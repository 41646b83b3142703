/*
 * A second no-argument callback object that ignores every call.
 */
package com.squareup.ui.market.components

internal object MarketComboboxNoOp2 : Function0<Unit> {
  override fun invoke() {
  }

}
