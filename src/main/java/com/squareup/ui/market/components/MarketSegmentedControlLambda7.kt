/*
 * Holds a composable lambda showing a three-segment MarketSegmentedControl with enabled set to
 * false and empty click handlers.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketSegmentedControlLambda7: @Composable () -> Unit = {
  MarketSegmentedControl(0, enabled = false) {
    text("One", onClick = {})
    text("Two", onClick = {})
    text("Three", onClick = {})
  }
}
