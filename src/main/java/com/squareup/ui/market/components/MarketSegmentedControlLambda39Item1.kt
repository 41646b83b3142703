/*
 * A singleton no-argument function whose invoke does nothing and returns Unit.
 */
package com.squareup.ui.market.components

object MarketSegmentedControlLambda39Item1 : Function0<Unit> {
  override operator fun invoke() {
  }
}
