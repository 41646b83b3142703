/*
 * Holds a composable lambda drawing a MarketToggle that is both off and disabled, with empty
 * callback.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketToggleKt8 {
  @JvmField
  var `lambda-4`: @Composable() (() -> Unit) = { ->
          MarketToggle(
            isOn = false,
            isEnabled = false,
            callback = {
        })
      }
}
