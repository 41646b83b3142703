/*
 * Renders a closed MarketDropdownButton labeled "Button", styled by the MEDIUM button style from
 * the market stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
fun MarketDropdownButtonMediumPreview() {
  // Both handlers are remembered no-ops, so recomposition reuses them; the menu comes from the
  // shared previewDropdownContent.
  MarketDropdownButton(
    text = "Button",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    style = MarketContext.marketStylesheet().buttonStyle(Button.Size.MEDIUM),
    onClick = remember { {} },
    onDismiss = remember { {} },
    dropdownContent = previewDropdownContent,
  )
}
