/*
 * Renders the closed "Button" dropdown with the tertiary rank, pairing no-op callbacks with
 * previewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketDropdownButtonLambda13 {
  /**
   * Both positional lambdas are empty, so anything MarketDropdownButton triggers through them does
   * nothing, and the state passed in stays the constant Closed.
   */
  @JvmField
  val lambda:
      @Composable()
      () -> Unit =
      {
        MarketDropdownButton(
            "Button",
            MarketDropdownButton.DropdownState.Closed,
            {},
            {},
            style = MarketContext.marketStylesheet()
                .buttonStyle(rank = Button.Rank.TERTIARY),
            dropdownContent = previewDropdownContent)
      }
}
