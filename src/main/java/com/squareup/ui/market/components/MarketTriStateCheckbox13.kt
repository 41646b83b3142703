/*
 * Holds a composable lambda that draws the tri-state checkbox in its On state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckbox13 =
  @Composable {
    // The click handler is empty, so the state always stays On.
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = {}
    )
  }
