/*
 * A singleton Function0<Unit> whose invoke does nothing when called.
 */
package com.squareup.ui.market.components

internal object MarketDropdownButtonPreview32Callback1 : Function0<Unit> {
  override fun invoke() {
  }
}
