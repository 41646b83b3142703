/*
 * Renders a checked tri-state checkbox with a no-op click handler, styled from the theme
 * stylesheet's tri-state checkbox style with two dimensions overridden.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

object ComposableSingletonsMarketTriStateCheckbox5 {
  @Composable
  public operator fun invoke() {
    MarketTriStateCheckbox(
      state = ToggleableState.On,
      onClick = {},
      style =
          MarketContext.marketStylesheet()
          .triStateCheckboxStyle
          .copy(
            FixedDimen(24, FixedDimen.Unit.DP),
            FixedDimen(24, FixedDimen.Unit.DP),
          ),
    )
  }
}
