/*
 * Stores a composable that calls MarketSegmentedControl with 0, and its block calls text three
 * times in order: One, Two, Three.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

object MarketSegmentedControlLambda38 {
  private val `lambda-7`: @Composable() () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {
      }
      text("Two") {
      }
      text("Three") {
      }
    }
  }
  val lambda7: @Composable() () -> Unit
    @Composable() get() = `lambda-7`
}
