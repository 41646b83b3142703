/*
 * Singleton () -> Unit whose invoke does nothing, a reusable no-op function.
 */
package com.squareup.ui.market.components

object MarketDropdownButtonSingleton27_1_1_1 : () -> Unit {
  override operator fun invoke() {
  }
}
