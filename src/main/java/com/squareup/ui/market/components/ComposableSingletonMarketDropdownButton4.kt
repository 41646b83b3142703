/*
 * Shows a closed dropdown button labelled "Button" with an explicit style and the shared
 * previewDropdownContent, wiring onClick and onDismiss to empty callback objects. The style is
 * built first from the market stylesheet for MarketContext, then passed by name.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.components.MarketDropdownButton.DropdownState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

object ComposableSingletonMarketDropdownButton4 {
  @Composable
  operator fun invoke() {
    // Default button style with only its sixth property cleared
    val parent = marketStylesheet(MarketContext).buttonStyle().copy(minimumWidth = null)
    // The style argument is passed by name, so its position among the parameters does not matter.
    MarketDropdownButton(
            "Button",
            DropdownState.Closed,
            onClick = remember { ComposableSingletonMarketDropdownButton4Callback1 },
            onDismiss = remember { ComposableSingletonMarketDropdownButton4Callback2 },
            style = parent,
            dropdownContent = previewDropdownContent
        )
  }
}
