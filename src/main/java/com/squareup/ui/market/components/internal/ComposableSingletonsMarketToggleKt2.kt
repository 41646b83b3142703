/*
 * Holds a composable lambda that draws a MarketToggle, on and enabled, with an empty callback.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt2 {
  @JvmField
  var `lambda-10`: @Composable() (() -> Unit) = { ->
          MarketToggle(
            isOn = true,
            isEnabled = true,
            callback = {
        })
      }
}
