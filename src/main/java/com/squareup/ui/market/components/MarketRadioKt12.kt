/*
 * Renders one unchecked, enabled MarketRadio; the fixed checked value and empty callback keep taps
 * from changing it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object MarketRadioKt12 {
  @Composable
  fun invoke(
    composer: Composer,
    changed: Int
  ) {
        MarketRadio(
            checked = false,
            onCheckedChange = {},
            enabled = true
        )
    }
}
