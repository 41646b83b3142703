/*
 * Dropdown content slot that ignores both its padding and callback arguments and renders
 * PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal val MarketIconDropdownButtonLambda22: @Composable (PaddingValues, () -> Unit) -> Unit =
  { _, _ ->
      PreviewDropdownContent()
      }
