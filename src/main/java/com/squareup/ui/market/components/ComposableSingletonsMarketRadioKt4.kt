/*
 * Holds composable lambda-12, which draws a selected, enabled MarketRadio with an empty click
 * handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRadioKt4 {
    val `lambda-12`: @Composable() () -> Unit = {
          MarketRadio(
              selected = true,
              onClick = {},
              enabled = true
          )
    }

}
