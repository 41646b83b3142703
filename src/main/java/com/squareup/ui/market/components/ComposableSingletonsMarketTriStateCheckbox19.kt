/*
 * Renders an unchecked tri-state checkbox with an empty click handler and an error state holding a
 * fixed message, so it stays unchecked.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState
import com.squareup.ui.market.core.components.error.ErrorState

object ComposableSingletonsMarketTriStateCheckbox19 {
  @Composable
  public operator fun invoke() {
    MarketTriStateCheckbox(
      state = ToggleableState.Off,
      onClick = {},
      error = ErrorState.Error("Something went wrong"),
    )
  }
}
