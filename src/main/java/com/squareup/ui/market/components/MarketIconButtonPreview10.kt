/*
 * Renders a "Back" MarketIconButton with a no-op click under a narrow width limit.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object MarketIconButtonPreview10 {
  /**
   * The sizeIn call caps the width at 10.dp and leaves the height unbounded. With the minimums at
   * 0.dp, the button may shrink below its usual width.
   */
  @Composable operator fun invoke() = MarketIconButton(
    onClick = {},
    contentDescription = "Back",
    modifier = Modifier
      .sizeIn(minWidth = 0.dp, maxWidth = 10.dp, minHeight = 0.dp, maxHeight = Dp.Infinity),
  ) {
    MarketIconButtonPreview10Icon()
  }
}
