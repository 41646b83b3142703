package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

/**
 * Checked box with enabled = true passed explicitly; empty click callback.
 */
internal val marketTriStateCheckboxLambda12: @Composable () -> Unit =
  @Composable { MarketTriStateCheckbox(state = ToggleableState.On, {}, enabled = true) }
