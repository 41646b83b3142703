/*
 * Composable calling MarketCheckbox unchecked and explicitly enabled, with MarketCheckboxCallback1
 * handling changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda1 {
  @Composable
  fun invoke() {
    MarketCheckbox(checked = false, onCheckedChange = MarketCheckboxCallback1, enabled = true)
  }
}
