/*
 * Holds a composable lambda that draws the tri-state checkbox partly checked and disabled.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckbox18 =
  @Composable {
    MarketTriStateCheckbox(
      state = ToggleableState.Indeterminate,
      enabled = false,
      onClick = {}
    )
  }
