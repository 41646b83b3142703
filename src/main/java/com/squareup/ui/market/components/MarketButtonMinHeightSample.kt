/*
 * Renders a MarketButton with a long label whose sizeIn modifier demands at least 200 dp of
 * height.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object MarketButtonMinHeightSample {
  @Composable operator fun invoke() {
    // Width may range from 0 dp to unbounded and height has no upper limit, so only the minimum
    // height constrains the button.
    MarketButton(
        "Button text does not wrap line",
        onClick = remember { {} },
        modifier = Modifier.sizeIn(
            minWidth = 0.dp,
            maxWidth = Dp.Infinity,
            minHeight = 200.dp,
            maxHeight = Dp.Infinity
        )
    )
  }
}
