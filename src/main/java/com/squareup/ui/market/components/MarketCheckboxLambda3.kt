/*
 * Renders a checked MarketCheckbox with default style and modifier and an empty change handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val `MarketCheckboxLambda$3`: @Composable () -> Unit = @Composable {
    MarketCheckbox(
        checked = true,
        onCheckedChange = { }
    )
}
