/*
 * Holds one shared composable lambda showing a MarketIconButton labelled "Back" whose click does
 * nothing, using its default style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewBackButtonIcon

internal object ComposableSingletonsMarketIconButtonKt24 {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        MarketIconButton(onClick = {}, contentDescription = "Back") {
            previewBackButtonIcon
        }
    }
}
