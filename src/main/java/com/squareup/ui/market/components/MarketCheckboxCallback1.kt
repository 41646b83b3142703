/*
 * A shared checkbox callback object that ignores each checked state it receives.
 */
package com.squareup.ui.market.components

internal object MarketCheckboxCallback1: (Boolean) -> Unit {
  override operator fun invoke(checked: Boolean) {
  }
}
