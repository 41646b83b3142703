/*
 * Holds a composable that shows MarketSegmentedControl with first argument 0 and two icon segments
 * declared inline.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * Segments come from icon calls on the control's receiver: "One" draws MarketIcons.square and
 * clicks into MarketSegmentedControlLambda12_1_1_2, while "Two" draws MarketIcons.afterpay and has
 * an empty click handler.
 */
internal val `MarketSegmentedControlLambda12`: @Composable () -> Unit = {
    MarketSegmentedControl(
        0,
        content = {
            this@MarketSegmentedControl.icon(
                contentDescription = "One",
                icon = { invoke(MarketIcons.square) },
                onClick = MarketSegmentedControlLambda12_1_1_2,
            )
            this@MarketSegmentedControl.icon(
                contentDescription = "Two",
                icon = { invoke(MarketIcons.afterpay) },
                onClick = {
                },
            )
        },
    )
}
