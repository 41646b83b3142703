/*
 * Holds composable lambda-14, which draws a selected, enabled MarketRadio whose onClick is an
 * empty lambda.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketRadioKt6 {
    val `lambda-14`: @Composable() () -> Unit = {
          MarketRadio(
              selected = true,
              onClick = {},
              enabled = true
          )
    }

}
