/*
 * Holds a composable lambda showing a three-segment MarketSegmentedControl with enabled explicitly
 * set to true.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketSegmentedControlLambda6: @Composable () -> Unit = {
  MarketSegmentedControl(0, enabled = true) {
    text("One", onClick = {})
    text("Two", onClick = {})
    text("Three", onClick = {})
  }
}
