/*
 * Holds composable lambda-15, drawing a selected, enabled MarketRadio; clicking it runs an empty
 * handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRadioKt7 {
    val `lambda-15`: @Composable() () -> Unit = {
          MarketRadio(
              selected = true,
              onClick = {},
              enabled = true
          )
    }

}
