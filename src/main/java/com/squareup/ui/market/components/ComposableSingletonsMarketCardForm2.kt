/*
 * Builds a composable that fills a card form with fixed sample values (a multicolor American
 * Express brand, a 15-character number, an expiration and a CVV), then draws MarketCardForm from
 * the state made of them.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.card.MarketBrand
import com.squareup.ui.market.components.card.MarketPan
import com.squareup.ui.market.components.card.rememberCardState
import com.squareup.ui.market.icons.MarketIcons

internal object ComposableSingletonsMarketCardForm2 {
    val `lambda-10`: @Composable BoxScope.() -> Unit = {
        val brand = MarketBrand(MarketIcons.americanExpressMulticolor, null, 12, 4, intArrayOf(15), intArrayOf(4, 6, 5))
        val pan = remember {
            MarketPan().apply {
                update("123456789012345")
            }
        }
        val expMonth = TextFieldValue(text = "1111")
        val expYear = TextFieldValue(text = "1234")
        val cvv = TextFieldValue(text = "12345")
        val brandLookup = remember(brand) { { _: CharSequence -> brand } }
        val state = rememberCardState(config = DummyConfig, initialExpiration = expMonth, initialCvv = cvv, pan = pan, brandLookup = brandLookup)
        MarketCardForm(state = state)
    }
}
