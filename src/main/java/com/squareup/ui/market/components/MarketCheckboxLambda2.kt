/*
 * Renders a checked MarketCheckbox whose stylesheet checkbox style has two dimensions set to 24
 * dp.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FixedDimen

@Suppress("ktlint:standard:function-naming")
internal val `MarketCheckboxLambda$2`: @Composable () -> Unit = @Composable {
    // copy receives both 24 dp values positionally, so the fields they set follow its parameter
    // order.
    MarketCheckbox(
        checked = true,
        onCheckedChange = { },
        style = MarketContext.marketStylesheet().checkboxStyle.copy(
          FixedDimen(24, FixedDimen.Unit.DP),
          FixedDimen(24, FixedDimen.Unit.DP)
        )
    )
}
