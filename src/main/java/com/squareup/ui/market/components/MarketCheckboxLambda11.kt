/*
 * Composable calling MarketCheckbox checked and explicitly enabled, with MarketCheckboxCallback11
 * handling changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda11 {
  @Composable
  fun invoke() {
    MarketCheckbox(checked = true, onCheckedChange = MarketCheckboxCallback11, enabled = true)
  }
}
