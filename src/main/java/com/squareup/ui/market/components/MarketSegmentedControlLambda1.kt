/*
 * Holds a composable that shows MarketSegmentedControl with first argument 0 and content from
 * MarketSegmentedControlLambda1_1_1.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketSegmentedControlLambda1`: @Composable () -> Unit = {
    MarketSegmentedControl(
        0,
        content = MarketSegmentedControlLambda1_1_1,
    )
}
