/*
 * Holds one shared composable lambda that draws a MarketIconButton labelled "Back", with a click
 * handler that does nothing and a themed style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.preview.previewBackButtonIcon
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketIconButtonKt22 {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        val it: MarketIconButtonStyle = MarketContext.marketStylesheet().iconButtonStyle().copy(theme = true)

        MarketIconButton(
            onClick = {},
            contentDescription = "Back",
            style = it,
        ) {
            previewBackButtonIcon
        }
    }
}
