/*
 * No-op handler object; each call returns Unit without any side effects.
 */
package com.squareup.ui.market.components

internal object MarketDropdownMenuLambda141 : Function0<Unit> {
  public override operator fun invoke() {
  }
}
