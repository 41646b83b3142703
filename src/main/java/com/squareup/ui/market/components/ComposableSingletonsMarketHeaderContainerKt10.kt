/*
 * Previews a modal header with a close action that does nothing, the `lambda-1` button as the
 * bottom accessory, and 20 text items as scrolling content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable

internal val `lambda-10`: @Composable () -> Unit = @Composable {
  val input: HeaderContainer.HeaderData = HeaderContainer.HeaderData.Modal(
      title = "Header Title",
      onCloseClick = {},
  )
  MarketHeaderContainer(
      headerData = input,
      bottomAccessory = HeaderContainer.Bottom(`lambda-1`),
  ) {
    items(20) {
      BasicText(text = "Scrolled Content Item @ $it")
    }
  }
}
