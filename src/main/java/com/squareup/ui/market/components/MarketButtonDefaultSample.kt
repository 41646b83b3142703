/*
 * Renders a default-styled MarketButton labeled "Button"; remember keeps one no-op click lambda
 * across recompositions.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object MarketButtonDefaultSample {
  @Composable operator fun invoke() {
    MarketButton("Button", remember { {} })
  }
}
