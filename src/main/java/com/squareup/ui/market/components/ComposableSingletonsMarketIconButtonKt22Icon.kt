/*
 * Returns the Painter from a MarketIcons multicolor icon, called through the imported invoke
 * operator.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

@Composable
internal fun ComposableSingletonsMarketIconButtonKt22Icon(): Painter = MarketIcons.afterpayMulticolor()
