/*
 * Shows a MarketButton labelled "Button" with an empty click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal val ComposableSingletonsMarketButtonKt44: @Composable () -> Unit = @Composable {
  // Remembering keeps one lambda across recompositions.
  val onClick = remember { {} }
  MarketButton(
      text = "Button",
      onClick = onClick
  )
}
