/*
 * Renders a tri-state checkbox fixed in its indeterminate state, with an error carrying a fixed
 * message and a click handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState
import com.squareup.ui.market.core.components.error.ErrorState

object ComposableSingletonsMarketTriStateCheckbox21 {
  @Composable
  public operator fun invoke() {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      onClick = {},
      error = ErrorState.Error("Something went wrong"),
    )
  }
}
