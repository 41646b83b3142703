/*
 * Holds a composable lambda that draws the tri-state checkbox unchecked and disabled.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckbox16 =
  @Composable {
    MarketTriStateCheckbox(
      state = ToggleableState.Off,
      enabled = false,
      onClick = {}
    )
  }
