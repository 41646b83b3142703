/*
 * Singleton no-argument callback whose invoke does nothing, usable as () -> Unit.
 */
package com.squareup.ui.market.components

object ComposableSingletonMarketDropdownButton4Callback2 : Function0<Unit> {
  override fun invoke() {
  }
}
