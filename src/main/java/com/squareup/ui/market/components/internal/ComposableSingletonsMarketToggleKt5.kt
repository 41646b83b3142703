/*
 * Holds a composable lambda that renders an on, enabled MarketToggle whose callback body is left
 * empty.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt5 {
  @JvmField
  var `lambda-13`: @Composable() (() -> Unit) = { ->
          MarketToggle(
            isOn = true,
            isEnabled = true,
            callback = {
        })
      }
}
