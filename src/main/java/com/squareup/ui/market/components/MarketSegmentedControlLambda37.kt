/*
 * Stores a composable that calls MarketSegmentedControl with 0, and its block calls text twice:
 * One, then Two.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

object MarketSegmentedControlLambda37 {
  private val `lambda-6`: @Composable() () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {
      }
      text("Two") {
      }
    }
  }
  val lambda6: @Composable() () -> Unit
    @Composable() get() = `lambda-6`
}
