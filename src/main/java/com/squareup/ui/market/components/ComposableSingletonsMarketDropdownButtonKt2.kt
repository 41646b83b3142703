/*
 * Provides one shared composable that shows a closed MarketDropdownButton labelled "Button", with
 * two empty callbacks and previewDropdownContent as its dropdown content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketDropdownButtonKt2 {
  /**
   * The style copies the stylesheet's button style but sets textTransform to NONE, so no text
   * transform is applied to the label.
   */
  @JvmField
  val `lambda-10`: @Composable () -> Unit = {
        MarketDropdownButton(
            "Button",
            MarketDropdownButton.DropdownState.Closed,
            {},
            {},
            style = buttonStyle(marketStylesheet(MarketContext)).copy(textTransform =
                MarketTextTransform.NONE)
        ) { paddingValues, dismiss ->
          previewDropdownContent(paddingValues, dismiss)
        }
      }
}
