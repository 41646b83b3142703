/*
 * Composable that draws a MarketSegmentedControl, passing 0, holding text segments One, Two,
 * Three.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun MarketSegmentedControlLambda27() {
  MarketSegmentedControl(0) {
    text("One") {}
    text("Two") {}
    text("Three") {}
  }
}
