/*
 * Composes a closed MarketDropdownButton with empty lambdas and previewDropdownContent, the mirror
 * of MarketDropdownButtonSingleton24: bounded in height, not width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object MarketDropdownButtonSingleton25 {
  @Composable operator fun invoke() = MarketDropdownButton(
    "Button text does not wrap line",
    MarketDropdownButton.DropdownState.Closed,
    {},
    {},
    Modifier.sizeIn(minWidth = 0.dp, minHeight = 0.dp, maxWidth = Dp.Infinity, maxHeight = 30.dp),
    dropdownContent = previewDropdownContent,
  )
}
