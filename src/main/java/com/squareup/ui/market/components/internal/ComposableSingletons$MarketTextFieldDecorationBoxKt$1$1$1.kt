/*
 * A no-argument callback that does nothing when invoked, kept as one shared instance.
 */
package com.squareup.ui.market.components.internal

/** ComposableSingletons$MarketTextFieldDecorationBoxKt */
internal object `ComposableSingletons$MarketTextFieldDecorationBoxKt$1$1$1` : Function0<Unit> {
  override fun invoke() {
  }
}
