/*
 * Singleton no-op action that does nothing and simply returns Unit.
 */
package com.squareup.ui.market.components

internal object MarketDropdownMenuLambda121 : Function0<Unit> {
  public override operator fun invoke() {
  }
}
