/*
 * Holds a composable lambda drawing a switched-on but disabled MarketToggle; its callback does
 * nothing at all.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt7 {
  @JvmField
  var `lambda-3`: @Composable() (() -> Unit) = { ->
          MarketToggle(
            isOn = true,
            isEnabled = false,
            callback = {
        })
      }
}
