package com.squareup.ui.market.components

/**
 * Empty callback; invoking it changes nothing and returns Unit.
 */
internal object MarketDropdownMenuLambda161 : Function0<Unit> {
  public override operator fun invoke() {
  }
}
