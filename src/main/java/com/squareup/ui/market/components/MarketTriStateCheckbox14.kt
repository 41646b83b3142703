/*
 * Holds another composable lambda that draws the tri-state checkbox On and leaves enabled at its
 * default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val MarketTriStateCheckbox14 =
  @Composable {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = {}
    )
  }
