/*
 * Renders one MarketRadio unchecked and disabled, with no error state passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRadio18 {
  @Composable
  fun invoke() {
    MarketRadio(
      checked = false,
      onClick = {},
      enabled = false
    )
  }
}
