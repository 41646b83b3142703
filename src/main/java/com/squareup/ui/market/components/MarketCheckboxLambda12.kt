/*
 * Composable calling MarketCheckbox unchecked with enabled false, and MarketCheckboxCallback12
 * handling changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda12 {
  @Composable
  fun invoke() {
    MarketCheckbox(checked = false, onCheckedChange = MarketCheckboxCallback12, enabled = false)
  }
}
