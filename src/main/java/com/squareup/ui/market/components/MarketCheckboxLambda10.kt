/*
 * Composable calling MarketCheckbox checked, leaving enabled at its default, with
 * MarketCheckboxCallback10.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda10 {
  @Composable
  fun invoke() {
    MarketCheckbox(checked = true, onCheckedChange = MarketCheckboxCallback10)
  }
}
