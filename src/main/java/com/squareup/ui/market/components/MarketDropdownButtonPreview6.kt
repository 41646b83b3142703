/*
 * Composes the same Closed, no-op MarketDropdownButton but passes leadingIcon as null explicitly;
 * how null is shown depends on MarketDropdownButton.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketDropdownButtonPreview6 {
    @Composable
    operator fun invoke() {
        MarketDropdownButton(
          text = "Button",
          dropdownState = MarketDropdownButton.DropdownState.Closed,
          onClick = {},
          onDismiss = {},
          dropdownContent = previewDropdownContent,
          leadingIcon = null
        )
    }
}
