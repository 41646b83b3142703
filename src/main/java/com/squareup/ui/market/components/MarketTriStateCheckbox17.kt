/*
 * Holds a composable lambda that draws the tri-state checkbox checked but disabled.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckbox17 =
  @Composable {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      enabled = false,
      onClick = {}
    )
  }
