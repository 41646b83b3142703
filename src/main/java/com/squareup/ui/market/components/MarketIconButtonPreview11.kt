/*
 * Renders a "Back" MarketIconButton with a no-op click under a short height limit.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object MarketIconButtonPreview11 {
  /**
   * The sizeIn call caps the height at 10.dp and leaves the width unbounded, which mirrors
   * MarketIconButtonPreview10's limit on the other axis.
   */
  @Composable operator fun invoke() = MarketIconButton(
    onClick = {},
    contentDescription = "Back",
    modifier = Modifier
      .sizeIn(minWidth = 0.dp, maxWidth = Dp.Infinity, minHeight = 0.dp, maxHeight = 10.dp),
  ) {
    MarketIconButtonPreview11Icon()
  }
}
