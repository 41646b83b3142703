/*
 * Holds composable lambda-11, which draws a selected, enabled MarketRadio whose click handler does
 * nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRadioKt3 {
    val `lambda-11`: @Composable() () -> Unit = {
          MarketRadio(
              selected = true,
              onClick = {},
              enabled = true
          )
    }

}
