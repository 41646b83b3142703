/*
 * Click callback that does nothing when invoked and returns Unit.
 */
package com.squareup.ui.market.components

internal object MarketDropdownContentLambda911 : Function0<Unit> {
  public override operator fun invoke() {
  }
}
