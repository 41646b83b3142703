/*
 * Composable calling MarketCheckbox checked, with MarketCheckboxCallback15 handling changes and an
 * ErrorState.Error carrying a fixed message, enabled left defaulted.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.error.ErrorState

internal object MarketCheckboxLambda15 {
  @Composable
  fun invoke() {
    MarketCheckbox(
      checked = true,
      onCheckedChange = MarketCheckboxCallback15,
      error = ErrorState.Error("Something went wrong")
    )
  }
}
