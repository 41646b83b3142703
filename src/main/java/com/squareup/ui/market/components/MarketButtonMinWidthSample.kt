/*
 * Renders a MarketButton with a long label whose sizeIn modifier demands at least 400 dp of width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object MarketButtonMinWidthSample {
  @Composable operator fun invoke() {
    // Height may range from 0 dp to unbounded and width has no upper limit, so only the minimum
    // width constrains the button.
    MarketButton(
        "Button text does not wrap line",
        onClick = remember { {} },
        modifier = Modifier.sizeIn(
            minWidth = 400.dp,
            maxWidth = Dp.Infinity,
            minHeight = 0.dp,
            maxHeight = Dp.Infinity
        )
    )
  }
}
