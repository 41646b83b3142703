/*
 * Composable calling MarketCheckbox checked with enabled false, and MarketCheckboxCallback13
 * handling changes.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketCheckboxLambda13 {
  @Composable
  fun invoke() {
    MarketCheckbox(checked = true, onCheckedChange = MarketCheckboxCallback13, enabled = false)
  }
}
