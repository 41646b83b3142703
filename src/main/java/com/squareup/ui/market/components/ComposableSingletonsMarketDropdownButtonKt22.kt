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

internal object ComposableSingletonsMarketDropdownButtonKt22 {
  /**
   * Both minimums are set, 400.dp wide and 200.dp tall, with no upper bound, so this combines the
   * width-only and height-only cases.
   */
  @JvmField
  val `lambda-29`: @Composable () -> Unit = {
        MarketDropdownButton(
            "Button text does not wrap line",
            MarketDropdownButton.DropdownState.Closed,
            {},
            {},
            modifier = Modifier.sizeIn(
              minWidth = 400.dp,
              minHeight = 200.dp,
              maxWidth = Dp.Infinity, maxHeight = Dp.Infinity
            )
        ) { paddingValues, dismiss ->
          previewDropdownContent(paddingValues, dismiss)
        }
      }
}
