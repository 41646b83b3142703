/*
 * Provides one shared composable that shows a closed MarketDropdownButton labelled as not wrapping
 * its line, passing paddingValues and dismiss straight through to previewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMarketDropdownButtonKt21 {
  /**
   * Only the height is forced here: minHeight is 200.dp and minWidth 0.dp, with infinite maximums,
   * so the button is at least 200.dp tall at any width.
   */
  @JvmField
  val `lambda-28`: @Composable () -> Unit = {
        MarketDropdownButton(
            "Button text does not wrap line",
            MarketDropdownButton.DropdownState.Closed,
            {},
            {},
            modifier = Modifier.sizeIn(
              minHeight = 200.dp,
              minWidth = 0.dp,
              maxWidth = Dp.Infinity, maxHeight = Dp.Infinity
            )
        ) { paddingValues, dismiss ->
          previewDropdownContent(paddingValues, dismiss)
        }
      }
}
