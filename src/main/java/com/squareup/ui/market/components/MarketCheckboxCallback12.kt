/*
 * Singleton Boolean callback that ignores every checked-state change it receives.
 */
package com.squareup.ui.market.components

internal object MarketCheckboxCallback12: (Boolean) -> Unit {
  override operator fun invoke(checked: Boolean) {
  }
}
