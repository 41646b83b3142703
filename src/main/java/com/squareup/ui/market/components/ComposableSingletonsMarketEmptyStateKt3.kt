/*
 * Holds a composable lambda that calls PreviewMarketEmptyState with long primary and secondary
 * strings, maxLines = 1 and two buttons. That content runs whenever the lambda is invoked inside a
 * composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Primary
import com.squareup.ui.market.components.MarketButtonGroup.ButtonVariant.Secondary

/**
 * Both buttons get empty onClick lambdas, so a tap does nothing. The Secondary button is added
 * before the Primary one.
 */
internal val ComposableSingletonsMarketEmptyStateKt3: @Composable () -> Unit = {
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
        maxLines = 1
    )
}
