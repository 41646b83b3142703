/*
 * Holds a composable lambda drawing an enabled MarketToggle in the on state, ignoring any toggle
 * callback.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt4 {
  @JvmField
  var `lambda-12`: @Composable() (() -> Unit) = { ->
          MarketToggle(
            isOn = true,
            isEnabled = true,
            callback = {
        })
      }
}
