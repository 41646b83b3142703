/*
 * Composes a MarketDropdownButton labelled "Button" whose dropdownState is fixed at Closed and
 * whose click and dismiss callbacks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketDropdownButtonPreview47 {
    @Composable
    operator fun invoke() {
        MarketDropdownButton(
          text = "Button",
          dropdownState = MarketDropdownButton.DropdownState.Closed,
          onClick = {},
          onDismiss = {},
          dropdownContent = previewDropdownContent
        )
    }
}
