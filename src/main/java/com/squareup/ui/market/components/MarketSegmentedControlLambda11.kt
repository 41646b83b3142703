/*
 * Holds a composable that shows MarketSegmentedControl with first argument 0 and content from
 * MarketSegmentedControlLambda11_1_1.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * sizeIn caps the control's width at 150 dp, leaving height unconstrained.
 */
internal val `MarketSegmentedControlLambda11`: @Composable () -> Unit = {
    MarketSegmentedControl(
        0,
        modifier = Modifier.sizeIn(
            maxWidth = 150.dp,
        ),
        content = MarketSegmentedControlLambda11_1_1,
    )
}
