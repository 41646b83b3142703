/*
 * Renders a MarketDropdownButton labeled "Button" at LARGE size, held in the Closed state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
fun MarketDropdownButtonLargePreview() {
  // remember keeps each no-op lambda stable across recompositions, and neither one changes
  // dropdownState, so the button stays Closed.
  MarketDropdownButton(
    text = "Button",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    style = MarketContext.marketStylesheet().buttonStyle(Button.Size.LARGE),
    onClick = remember { {} },
    onDismiss = remember { {} },
    dropdownContent = previewDropdownContent,
  )
}
