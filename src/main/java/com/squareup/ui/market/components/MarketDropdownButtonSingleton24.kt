/*
 * Composes a MarketDropdownButton in the Closed state with empty lambdas and
 * previewDropdownContent, bounded only in width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MarketDropdownButtonSingleton24 {
  @Composable operator fun invoke() = MarketDropdownButton(
    "Button text wraps line",
    MarketDropdownButton.DropdownState.Closed,
    {},
    {},
    Modifier.sizeIn(minWidth = 0.dp, minHeight = 0.dp, maxWidth = 150.dp, maxHeight = Dp.Infinity),
    dropdownContent = previewDropdownContent,
  )
}
