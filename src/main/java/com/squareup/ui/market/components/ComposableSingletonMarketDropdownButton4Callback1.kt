/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.squareup.ui.market.components

object ComposableSingletonMarketDropdownButton4Callback1 : Function0<Unit> {
  override fun invoke() {
  }
}
