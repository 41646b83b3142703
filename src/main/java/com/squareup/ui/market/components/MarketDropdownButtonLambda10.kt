/*
 * Renders a MarketDropdownButton labelled "Button" in the Closed state, with two empty positional
 * callbacks and previewDropdownContent, styled by the stylesheet's primary rank.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketDropdownButtonLambda10 {
  /**
   * Only rank is given, so buttonStyle's other parameters take their default values.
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
                .buttonStyle(rank = Button.Rank.PRIMARY),
            dropdownContent = previewDropdownContent)
      }
}
