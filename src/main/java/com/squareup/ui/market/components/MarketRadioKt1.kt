/*
 * Renders one checked, enabled MarketRadio whose empty callback leaves taps without effect on its
 * state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal object MarketRadioKt1 {
  @Composable
  fun invoke(
    composer: Composer,
    changed: Int
  ) {
        MarketRadio(
            checked = true,
            onCheckedChange = {},
            enabled = true
        )
    }
}
