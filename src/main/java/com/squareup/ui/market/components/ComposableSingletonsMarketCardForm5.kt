/*
 * Composable that builds card state with no initial values and a brand lookup that always gives
 * MarketBrand.unknown, then draws MarketCardForm with its default style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState

internal object ComposableSingletonsMarketCardForm5 {
    val `lambda-4`: @Composable BoxScope.() -> Unit = {
        val state = rememberCardState(config = DummyConfig, brandLookup = { _ ->
                    MarketBrand.unknown
                })
        MarketCardForm(
            state = state
        )
    }
}
