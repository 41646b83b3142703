package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

/**
 * Same call as marketTriStateCheckboxLambda10; state is fixed at On.
 */
internal val marketTriStateCheckboxLambda11: @Composable () -> Unit =
  @Composable { MarketTriStateCheckbox(state = ToggleableState.On, {}) }
