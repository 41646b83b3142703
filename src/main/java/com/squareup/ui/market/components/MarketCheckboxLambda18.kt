/*
 * Renders an always-checked MarketCheckbox with a minimum size of 100 by 100 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal val `MarketCheckboxLambda$18`: @Composable () -> Unit = @Composable {
    // With checked fixed at true and an empty change handler, taps cannot clear the box.
    MarketCheckbox(
        checked = true,
        onCheckedChange = { },
        modifier = Modifier.defaultMinSize(minWidth = 100.dp, minHeight = 100.dp)
    )
}
