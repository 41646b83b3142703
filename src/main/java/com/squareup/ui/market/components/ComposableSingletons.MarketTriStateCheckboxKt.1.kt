package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

/**
 * Unchecked box with enabled set explicitly; clicks run an empty callback.
 */
internal val marketTriStateCheckboxLambda1: @Composable () -> Unit =
  @Composable { MarketTriStateCheckbox(state = ToggleableState.Off, {}, enabled = true) }
