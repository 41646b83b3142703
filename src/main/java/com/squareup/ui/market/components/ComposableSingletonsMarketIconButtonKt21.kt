/*
 * Renders a "Back" MarketIconButton with no style argument, so MarketIconButton's default style
 * applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsMarketIconButtonKt21() {
  MarketIconButton(
    onClick = ::ComposableSingletonsMarketIconButtonKt21Click,
    contentDescription = "Back",
    icon = { ComposableSingletonsMarketIconButtonKt21Icon() }
  )

}
