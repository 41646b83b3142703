/*
 * Holds a composable lambda that calls PreviewMarketEmptyState with short texts and two buttons
 * that do nothing when tapped.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Primary
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Secondary

/**
 * This call passes no maxLines or overflow argument, so any line limit comes from the function's
 * defaults.
 */
internal val ComposableSingletonsMarketEmptyStateKt30: @Composable () -> Unit = {
    PreviewMarketEmptyState(primaryText = "Empty state",
        buttons = {
            button(text = "Button",
                onClick = {},
                variant = Secondary)
            button(text = "Button",
                onClick = {},
                variant = Primary)
        },
        secondaryText = "This is the secondary text.")
}
