/*
 * Holds a composable lambda that calls PreviewMarketEmptyState with long texts, maxLines = 1, two
 * buttons that do nothing when tapped, and secondaryTextOverflow = TextOverflow.Ellipsis.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Primary
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Secondary

/**
 * This call matches the other one-line call except that it also names an overflow mode for the
 * secondary text. In Compose, Ellipsis ends text that is cut off with a trailing ellipsis.
 */
internal val ComposableSingletonsMarketEmptyStateKt6: @Composable () -> Unit = {
    PreviewMarketEmptyState(primaryText = "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        maxLines = 1,
        buttons = {
            button(text = "Button",
                onClick = {},
                variant = Secondary)
            button(text = "Button",
                onClick = {},
                variant = Primary)
        },
        secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
        secondaryTextOverflow = TextOverflow.Ellipsis)
}
