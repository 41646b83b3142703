/*
 * Shared empty action; invoking it performs no work and returns Unit.
 */
package com.squareup.ui.market.components

internal object MarketDropdownMenuLambda151 : Function0<Unit> {
  public override operator fun invoke() {
  }
}
