/*
 * Holds composable lambdas that each render a tooltip with fixed text and one or two text-link
 * accessories whose clicks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

object `ComposableSingletons$MarketTooltipKt` {

    /**
     * Reuses the existing marketTooltipLambda1 value under this object's name rather than building
     * a new lambda.
     */
    internal val lambda_1 = marketTooltipLambda1

    internal val lambda_2: @Composable () -> Unit = @Composable {
        // The state is created with isVisible = true, so this tooltip starts out visible.
        val state = rememberMarketTooltipState(isVisible = true)
        MarketTooltip(
            state = state,
            text = TextValue("I am tooltip"),
            accessory = MarketTooltip.Accessory.TextLink(TextValue("TextLink1"), onClick = {})
        )
    }

    internal val lambda_3: @Composable () -> Unit = @Composable {
        // This is the same as lambda_2 except that it also passes accessory2, which gives the
        // tooltip a second text link.
        val state = rememberMarketTooltipState(isVisible = true)
        MarketTooltip(
            state = state,
            text = TextValue("I am tooltip"),
            accessory = MarketTooltip.Accessory.TextLink(TextValue("TextLink1"), onClick = {}),
            accessory2 = MarketTooltip.Accessory.TextLink(TextValue("TextLink2"), onClick = {}),
        )
    }
}
