/*
 * Holds composable lambda-13, drawing a selected, enabled MarketRadio with no style or error state
 * passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRadioKt5 {
    val `lambda-13`: @Composable() () -> Unit = {
          MarketRadio(
              selected = true,
              onClick = {},
              enabled = true
          )
    }

}
