/*
 * Repeats defaultStyleDropdownButton exactly: same label, closed state, no-op callbacks, default
 * style and previewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val defaultStyleDropdownButtonSecond: @Composable () -> Unit = {
    MarketDropdownButton(
      "Button",
      MarketDropdownButton.DropdownState.Closed,
      {},
      {},
      dropdownContent = previewDropdownContent
    )
}
