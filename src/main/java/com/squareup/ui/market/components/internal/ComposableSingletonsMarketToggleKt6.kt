/*
 * Holds a composable lambda drawing an enabled MarketToggle in the off state, with an empty
 * callback.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt6 {
  @JvmField
  var `lambda-2`: @Composable() (() -> Unit) = { ->
          MarketToggle(
            isOn = false,
            isEnabled = true,
            callback = {
        })
      }
}
