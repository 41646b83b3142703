/*
 * Renders a "Back" MarketIconButton wired to its matching Click and Icon functions.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

@Composable
internal fun ComposableSingletonsMarketIconButtonKt19() {
  MarketIconButton(
    onClick = ::ComposableSingletonsMarketIconButtonKt19Click,
    contentDescription = "Back",
    style = previewWithAdjustedPadding(
              marketStylesheet(MarketContext).iconButtonStyle(),
              2.0f
            ),
    icon = { ComposableSingletonsMarketIconButtonKt19Icon() }
  )

}
