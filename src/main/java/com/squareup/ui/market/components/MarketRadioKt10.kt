/*
 * Renders one checked but disabled MarketRadio; the fixed checked value and empty callback hold
 * that state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object MarketRadioKt10 {
  @Composable
  fun invoke(
    composer: Composer,
    changed: Int
  ) {
        MarketRadio(
            checked = true,
            onCheckedChange = {},
            enabled = false
        )
    }
}
