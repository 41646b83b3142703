/*
 * Renders a checked tri-state checkbox with a no-op click handler and a default minimum size of 5
 * dp wide by 100 dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

object ComposableSingletonsMarketTriStateCheckbox2 {
  @Composable
  public operator fun invoke() {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = {},
      modifier = Modifier.defaultMinSize(minWidth = 5.dp, minHeight = 100.dp),
    )
  }
}
