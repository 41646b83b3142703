/*
 * Renders a closed MarketDropdownButton labelled "Button" with no-op callbacks and
 * previewDropdownContent, leaving style at its default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val defaultStyleDropdownButton: @Composable () -> Unit = {
    MarketDropdownButton(
      "Button",
      MarketDropdownButton.DropdownState.Closed,
      {},
      {},
      dropdownContent = previewDropdownContent
    )
}
