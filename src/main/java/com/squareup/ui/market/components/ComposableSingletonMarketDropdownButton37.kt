/*
 * Shows a dropdown button labelled "Button" in the Closed state, with the shared
 * previewDropdownContent as its dropdown content and an empty callback object for each of onClick
 * and onDismiss.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState

object ComposableSingletonMarketDropdownButton37 {
  @Composable
  operator fun invoke() {
    // Wrapping each callback in remember keeps it the same across recompositions.
    MarketDropdownButton(
            "Button",
            DropdownState.Closed,
            onClick = remember { ComposableSingletonMarketDropdownButton37Callback1 },
            onDismiss = remember { ComposableSingletonMarketDropdownButton37Callback2 },
            dropdownContent = previewDropdownContent
        )
  }
}
