/*
 * Holds one composable lambda that draws a selected, enabled MarketRadio with a custom style built
 * from the stylesheet's radio style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

internal object ComposableSingletonsMarketRadioKt23 {
    /**
     * The base style comes from radioStyle on MarketContext.marketStylesheet(), then onSurface,
     * surface and primary are each replaced by a single MarketColor wrapped in MarketStateColors.
     */
    val `lambda-9`: @Composable() () -> Unit = {
          MarketRadio(
              selected = true,
              onClick = {},
              enabled = true,
              style = radioStyle(MarketContext.marketStylesheet())
                  .copy(onSurface = MarketStateColors(MarketColor.WHITE),
                      surface = MarketStateColors(MarketColor.BLACK),
                      primary = MarketStateColors(MarketColor(0xFFFF5A76)))
          )
    }

}
