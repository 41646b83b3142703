/*
 * Single shared instance of a Boolean-to-Unit function whose invoke ignores its argument.
 */
package com.squareup.ui.market.components

// No-op selection callback.
internal object ComposableSingletonsMarketRadio21Lambda : Function1<Boolean, Unit> {
  override fun invoke(it: Boolean) {
  }
}
