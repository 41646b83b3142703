/*
 * Renders one MarketRadio checked and disabled, with no error state passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRadio17 {
  @Composable
  fun invoke() {
    MarketRadio(
      checked = true,
      onClick = {},
      enabled = false
    )
  }
}
