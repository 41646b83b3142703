/*
 * Renders an enabled "Back" MarketIconButton with a no-op click, sized by intrinsic width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object MarketIconButtonPreview13 {
  /**
   * Passing IntrinsicSize.Min to width sets the button's width to the minimum intrinsic width of
   * its content.
   */
  @Composable operator fun invoke() = MarketIconButton(
    onClick = {},
    contentDescription = "Back",
    modifier = Modifier
      .width(IntrinsicSize.Min),
    enabled = true,
  ) {
    MarketIconButtonPreview13Icon()
  }
}
