/*
 * Stateless callback whose invoke body is empty, so calling it changes nothing.
 */
package com.squareup.ui.market.components

internal object MarketDropdownMenuLambda131 : Function0<Unit> {
  public override operator fun invoke() {
  }
}
