/*
 * Stores a composable that calls MarketSegmentedControl with 0 and an empty block.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

object MarketSegmentedControlLambda35 {
  private val `lambda-40`: @Composable() () -> Unit = {
    MarketSegmentedControl(0) {
    }
  }
  /**
   * The getter returns the one stored lambda.
   */
  val lambda40: @Composable() () -> Unit
    @Composable() get() = `lambda-40`
}
