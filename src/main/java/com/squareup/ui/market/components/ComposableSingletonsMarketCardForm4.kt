/*
 * Composable that draws the one-line card form with its number field already in an error state,
 * using card state whose brand lookup always answers MarketBrand.unknown.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.CardForm
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketCardForm4 {
    val `lambda-3`: @Composable BoxScope.() -> Unit = {
        val state = rememberCardState(config = DummyConfig, brandLookup = { _ ->
                    MarketBrand.unknown
                })
        state.cardNumber.error = (
            ErrorState.Error(
                message = stringResource(R.string.error_state_invalid_input)
            )
        )
        MarketCardForm(
            state = state,
            style = MarketContext.marketStylesheet().cardFormStyle(layout = CardForm.Layout.OneLine)
        )
    }
}
