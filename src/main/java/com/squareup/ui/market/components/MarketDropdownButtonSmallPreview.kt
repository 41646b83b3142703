/*
 * Renders a MarketDropdownButton labeled "Button" at SMALL size, with the dropdown fixed Closed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
fun MarketDropdownButtonSmallPreview() {
  // Only the Button.Size passed to buttonStyle differs from the large and medium previews; the
  // callbacks and content are identical.
  MarketDropdownButton(
    text = "Button",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    style = MarketContext.marketStylesheet().buttonStyle(Button.Size.SMALL),
    onClick = remember { {} },
    onDismiss = remember { {} },
    dropdownContent = previewDropdownContent,
  )
}
