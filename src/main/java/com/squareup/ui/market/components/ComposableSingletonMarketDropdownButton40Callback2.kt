package com.squareup.ui.market.components

/**
 * Takes no arguments, does nothing, and returns Unit when invoked.
 */
object ComposableSingletonMarketDropdownButton40Callback2 : Function0<Unit> {
  override fun invoke() {
  }
}
