/*
 * Renders a checked tri-state checkbox in an error state with a fixed message; the empty click
 * handler keeps it checked after every tap.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState
import com.squareup.ui.market.core.components.error.ErrorState

object ComposableSingletonsMarketTriStateCheckbox20 {
  @Composable
  public operator fun invoke() {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = {},
      error = ErrorState.Error("Something went wrong"),
    )
  }
}
