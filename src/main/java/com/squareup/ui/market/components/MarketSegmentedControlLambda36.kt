/*
 * Stores a composable that renders MarketSegmentedControl with 0 and a block that calls text once,
 * for One.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

object MarketSegmentedControlLambda36 {
  private val `lambda-5`: @Composable() () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {
      }
    }
  }
  val lambda5: @Composable() () -> Unit
    @Composable() get() = `lambda-5`
}
