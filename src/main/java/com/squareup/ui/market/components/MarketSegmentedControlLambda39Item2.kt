/*
 * A singleton Function0 whose empty invoke does nothing when called.
 */
package com.squareup.ui.market.components

object MarketSegmentedControlLambda39Item2 : Function0<Unit> {
  override operator fun invoke() {
  }
}
