/*
 * Holds a composable lambda that draws the tri-state checkbox partly checked and enabled.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckbox15 =
  @Composable {
    // The click handler is empty, so taps never leave Indeterminate.
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      enabled = true,
      onClick = {}
    )
  }
