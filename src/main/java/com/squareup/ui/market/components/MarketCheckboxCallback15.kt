/*
 * Singleton Boolean callback whose invoke discards the checked value, doing nothing.
 */
package com.squareup.ui.market.components

internal object MarketCheckboxCallback15: (Boolean) -> Unit {
  override operator fun invoke(checked: Boolean) {
  }
}
