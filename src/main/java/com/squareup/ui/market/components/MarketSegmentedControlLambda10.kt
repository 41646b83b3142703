/*
 * Holds a composable that shows MarketSegmentedControl with first argument 0 and content from
 * MarketSegmentedControlLambda10_1_1.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * sizeIn asks for at least 1000 dp of width, still bounded by the incoming constraints.
 */
internal val `MarketSegmentedControlLambda10`: @Composable () -> Unit = {
    MarketSegmentedControl(
        0,
        modifier = Modifier.sizeIn(
            minWidth = 1000.dp,
        ),
        content = MarketSegmentedControlLambda10_1_1,
    )
}
