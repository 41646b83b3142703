/*
 * Renders a checked MarketCheckbox with a minimum size of 100 dp wide by 5 dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal val `MarketCheckboxLambda$16`: @Composable () -> Unit = @Composable {
    MarketCheckbox(
        checked = true,
        onCheckedChange = { },
        modifier = Modifier.defaultMinSize(minWidth = 100.dp, minHeight = 5.dp)
    )
}
