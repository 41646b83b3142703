/*
 * Holds a composable lambda rendering a MarketToggle that is on and enabled; its callback is
 * empty.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt3 {
  @JvmField
  var `lambda-11`: @Composable() (() -> Unit) = { ->
          MarketToggle(
            isOn = true,
            isEnabled = true,
            callback = {
        })
      }
}
