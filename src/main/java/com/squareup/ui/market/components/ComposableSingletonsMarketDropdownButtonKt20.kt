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

internal object ComposableSingletonsMarketDropdownButtonKt20 {
  /**
   * Only the width is forced here: sizeIn sets a 400.dp minimum width, leaves the minimum height
   * at 0.dp, and makes both maximums infinite.
   */
  @JvmField
  val `lambda-27`: @Composable () -> Unit = {
        MarketDropdownButton(
            "Button text does not wrap line",
            MarketDropdownButton.DropdownState.Closed,
            {},
            {},
            modifier = Modifier.sizeIn(
              minWidth = 400.dp,
              maxWidth = Dp.Infinity, minHeight = 0.dp, maxHeight =
                  Dp.Infinity
            )
        ) { paddingValues, dismiss ->
          previewDropdownContent(paddingValues, dismiss)
        }
      }
}
