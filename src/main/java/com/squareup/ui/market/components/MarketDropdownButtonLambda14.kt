/*
 * Renders the same closed dropdown button, but picks the NORMAL variant instead of a rank when
 * building its style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object MarketDropdownButtonLambda14 {
  /**
   * Because rank is omitted, buttonStyle uses its default value for that parameter.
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
                .buttonStyle(variant = Button.Variant.NORMAL),
            dropdownContent = previewDropdownContent)
      }
}
