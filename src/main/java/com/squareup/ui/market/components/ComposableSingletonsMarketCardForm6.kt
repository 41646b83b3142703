/*
 * Composable that draws MarketCardForm in the stylesheet's two-line layout, using card state whose
 * brand lookup returns MarketBrand.unknown for every input.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketCardForm6 {
    val `lambda-5`: @Composable BoxScope.() -> Unit = {
        val state = rememberCardState(config = DummyConfig, brandLookup = { _ ->
                    MarketBrand.unknown
                })
        MarketCardForm(
            state = state,
            style = MarketContext.marketStylesheet().cardFormStyle(layout = CardForm.Layout.TwoLines)
        )
    }
}
