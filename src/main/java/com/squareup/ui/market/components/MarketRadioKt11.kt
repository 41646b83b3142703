/*
 * Renders one unchecked, disabled MarketRadio; the fixed checked value and empty callback hold
 * that state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object MarketRadioKt11 {
  @Composable
  fun invoke(
    composer: Composer,
    changed: Int
  ) {
        MarketRadio(
            checked = false,
            onCheckedChange = {},
            enabled = false
        )
    }
}
