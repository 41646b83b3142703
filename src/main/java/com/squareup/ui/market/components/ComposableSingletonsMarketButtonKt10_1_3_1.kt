/*
 * A shared no-op () -> Unit that can fill any callback argument needing a value.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketButtonKt10_1_3_1 : Function0<Unit> {
  override operator fun invoke() { }
}
