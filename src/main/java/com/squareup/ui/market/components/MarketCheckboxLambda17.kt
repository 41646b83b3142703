/*
 * Renders a checked MarketCheckbox with a minimum size of 5 dp wide by 100 dp tall.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
internal val `MarketCheckboxLambda$17`: @Composable () -> Unit = @Composable {
    MarketCheckbox(
        checked = true,
        onCheckedChange = { },
        modifier = Modifier.defaultMinSize(minWidth = 5.dp, minHeight = 100.dp)
    )
}
