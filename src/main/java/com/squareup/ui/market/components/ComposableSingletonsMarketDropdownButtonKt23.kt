/*
 * Holds a dropdown-content lambda that ignores its padding and dismiss arguments and throws
 * through error() whenever it is composed.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMarketDropdownButtonKt23 {
  @JvmField
  val `lambda-3`: @Composable (PaddingValues, () -> Unit) -> Unit = { _, _ ->
        error("This content won't never be shown on preview.")
      }
}
