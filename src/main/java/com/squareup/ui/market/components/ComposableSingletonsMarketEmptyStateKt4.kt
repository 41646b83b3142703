/*
 * Holds a composable lambda that calls PreviewMarketEmptyState with long primary and secondary
 * texts, maxLines = 2 and two buttons.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Primary
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Secondary

/**
 * maxLines comes before buttons here, but the arguments are named, so their order has no effect.
 * The Secondary and Primary buttons still have empty onClick handlers.
 */
internal val ComposableSingletonsMarketEmptyStateKt4: @Composable () -> Unit = {
    PreviewMarketEmptyState(primaryText = "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        maxLines = 2,
        buttons = {
            button(text = "Button",
                onClick = {},
                variant = Secondary)
            button(text = "Button",
                onClick = {},
                variant = Primary)
        },
        secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.")
}
