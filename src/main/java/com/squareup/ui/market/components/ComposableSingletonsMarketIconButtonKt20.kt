/*
 * Renders a "Back" MarketIconButton with no style argument, so MarketIconButton's default style
 * applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsMarketIconButtonKt20() {
  MarketIconButton(
    onClick = ::ComposableSingletonsMarketIconButtonKt20Click,
    contentDescription = "Back",
    icon = { ComposableSingletonsMarketIconButtonKt20Icon() }
  )

}
