/*
 * Renders one MarketRadio checked and enabled, with an empty onClick and no error.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRadio2 {
  @Composable
  fun invoke() {
    MarketRadio(
      checked = true,
      onClick = {},
      enabled = true
    )
  }
}
