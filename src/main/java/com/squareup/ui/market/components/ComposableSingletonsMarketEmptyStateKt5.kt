/*
 * Holds a composable lambda that calls PreviewMarketEmptyState with long primary and secondary
 * texts, two buttons that do nothing when tapped, and maxLines = Int.MAX_VALUE.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Primary
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Secondary

/**
 * Int.MAX_VALUE is the largest Int, so no real text reaches that many lines. Any limit it sets is
 * effectively never hit.
 */
internal val ComposableSingletonsMarketEmptyStateKt5: @Composable () -> Unit = {
    PreviewMarketEmptyState(primaryText = "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        buttons = {
            button(text = "Button",
                onClick = {},
                variant = Secondary)
            button(text = "Button",
                onClick = {},
                variant = Primary)
        },
        secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        maxLines = Int.MAX_VALUE)
}
