/*
 * Holds a composable lambda that draws an enabled, switched-on MarketToggle whose callback does
 * nothing.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt13 {
  @JvmField
  var `lambda-9`: @Composable() (() -> Unit) = { ->
          MarketToggle(
            isOn = true,
            isEnabled = true,
            callback = {
        })
      }
}
