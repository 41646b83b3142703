/*
 * Holds a composable that shows MarketSegmentedControl with first argument 0 and content from
 * MarketSegmentedControlLambda13_1_1.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * sizeIn requires at least 200 dp of height, still bounded by the incoming constraints.
 */
internal val `MarketSegmentedControlLambda13`: @Composable () -> Unit = {
    MarketSegmentedControl(
        0,
        modifier = Modifier.sizeIn(
            minHeight = 200.dp,
        ),
        content = MarketSegmentedControlLambda13_1_1,
    )
}
