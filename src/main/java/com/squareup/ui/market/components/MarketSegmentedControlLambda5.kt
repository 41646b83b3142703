/*
 * Holds a composable lambda showing a three-segment text MarketSegmentedControl, first argument
 * 10.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketSegmentedControlLambda5: @Composable () -> Unit = {
  MarketSegmentedControl(10) {
    text("Alpha", onClick = {})
    text("Beta", onClick = {})
    text("Gamma", onClick = {})
  }
}
