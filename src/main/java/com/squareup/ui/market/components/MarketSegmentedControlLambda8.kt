/*
 * Holds a composable lambda showing a three-segment MarketSegmentedControl with first argument 0
 * and defaults otherwise.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketSegmentedControlLambda8: @Composable () -> Unit = {
  MarketSegmentedControl(0) {
    text("One", onClick = {})
    text("Two", onClick = {})
    text("Three", onClick = {})
  }
}
