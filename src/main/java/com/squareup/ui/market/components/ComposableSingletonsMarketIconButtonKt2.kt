/*
 * Renders a "Back" MarketIconButton whose clicks go to the matching Click function and whose icon
 * comes from the matching Icon function.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun ComposableSingletonsMarketIconButtonKt2() {
  MarketIconButton(
    onClick = ::ComposableSingletonsMarketIconButtonKt2Click,
    contentDescription = "Back",
    style = marketStylesheet(MarketContext).iconButtonStyle(
              rank = IconButton.Rank.SECONDARY
            ),
    icon = { ComposableSingletonsMarketIconButtonKt2Icon() }
  )

}
