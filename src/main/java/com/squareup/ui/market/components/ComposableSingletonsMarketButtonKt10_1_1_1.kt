/*
 * A shared no-op () -> Unit that can be passed wherever a callback is required.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketButtonKt10_1_1_1 : Function0<Unit> {
  override operator fun invoke() { }
}
