package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

internal val marketTriStateCheckboxLambda10: @Composable () -> Unit =
  @Composable {
    // Checked box using the parameter's default for enabled; clicks do nothing.
    MarketTriStateCheckbox(state = ToggleableState.On, {})
  }
