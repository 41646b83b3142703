/*
 * Another singleton Function0<Unit> with an empty invoke body.
 */
package com.squareup.ui.market.components

internal object MarketDropdownButtonPreview32Callback2 : Function0<Unit> {
  override fun invoke() {
  }
}
