/*
 * A shared object usable as a () -> Unit, where invoking it does nothing.
 */
package com.squareup.ui.market.components

object MarketSegmentedControlLambda39Item3 : Function0<Unit> {
  override operator fun invoke() {
  }
}
