/*
 * Empty callback object; invoking it has no effect beyond returning Unit.
 */
package com.squareup.ui.market.components

internal object MarketDropdownMenuLambda111 : Function0<Unit> {
  public override operator fun invoke() {
  }
}
