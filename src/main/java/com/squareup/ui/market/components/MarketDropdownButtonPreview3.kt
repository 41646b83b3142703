/*
 * Shows a closed MarketDropdownButton styled with the theme stylesheet's button style, copied so
 * that only textTransform changes to ALL_CAPS and every other value stays as themed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal val MarketDropdownButtonPreview3 =
  @Composable {
    // Both no-op callbacks are held in remember, so each keeps one lambda instance across
    // recompositions.
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = remember { {} },
      onDismiss = remember { {} },
      style = MarketContext.marketStylesheet()
        .buttonStyle()
        .copy(textTransform = MarketTextTransform.ALL_CAPS),
      dropdownContent = previewDropdownContent
    )
  }
