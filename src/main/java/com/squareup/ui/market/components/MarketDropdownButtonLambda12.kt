/*
 * Holds a composable that takes PaddingValues and a callback, ignores both, and throws
 * IllegalStateException through error() whenever it is invoked.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object MarketDropdownButtonLambda12 {
  @JvmField
  val lambda:
      @Composable()
      (PaddingValues, () -> Unit) -> Unit =
      { _, _ ->
        error("This content won't never be shown on preview.")
      }
}
