/*
 * Composable that draws MarketCardForm in the stylesheet's one-line card form layout, using card
 * state whose brand lookup answers MarketBrand.unknown for any input.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketCardForm3 {
    val `lambda-2`: @Composable BoxScope.() -> Unit = {
        val state = rememberCardState(config = DummyConfig, brandLookup = { _ ->
                    MarketBrand.unknown
                })
        MarketCardForm(
            state = state,
            style = MarketContext.marketStylesheet().cardFormStyle(layout = CardForm.Layout.OneLine)
        )
    }
}
