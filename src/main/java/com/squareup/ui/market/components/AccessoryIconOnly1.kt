/*
 * Holds a MarketIcon and, when invoked during composition, resolves it to a Painter through
 * painter(icon).
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon

internal class AccessoryIconOnly(internal val icon: MarketIcon) {

  @Composable
  operator fun invoke(): Painter = painter(icon)
}
