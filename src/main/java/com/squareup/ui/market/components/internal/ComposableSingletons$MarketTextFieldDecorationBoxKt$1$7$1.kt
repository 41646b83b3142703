/*
 * A callback that takes a Boolean, ignores it and does nothing, reused as one instance.
 */
package com.squareup.ui.market.components.internal

/** ComposableSingletons$MarketTextFieldDecorationBoxKt */
internal object `ComposableSingletons$MarketTextFieldDecorationBoxKt$1$7$1` : Function1<Boolean, Unit> {
  override fun invoke(it: Boolean) {
  }
}
