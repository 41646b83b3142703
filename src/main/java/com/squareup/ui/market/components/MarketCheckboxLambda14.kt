/*
 * Composable calling MarketCheckbox unchecked, with MarketCheckboxCallback14 handling changes and
 * an ErrorState.Error carrying a fixed message, enabled left defaulted.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.error.ErrorState

internal object MarketCheckboxLambda14 {
  @Composable
  fun invoke() {
    MarketCheckbox(
      checked = false,
      onCheckedChange = MarketCheckboxCallback14,
      error = ErrorState.Error("Something went wrong")
    )
  }
}
