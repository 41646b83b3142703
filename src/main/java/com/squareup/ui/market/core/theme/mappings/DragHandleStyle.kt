/*
 * Maps the stylesheet to the drag handle's fill colour, which changes when the handle is pressed.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle

internal fun mapDragHandleStyle(stylesheet: MarketStylesheet): MarketDragHandleStyle =
  MarketDragHandleStyle(fillColor = MarketStateColors {
    // Inside the builder, pressed takes the core blue fill token and normal the fill-20 token; no
    // other state is assigned here.
    MarketColor(stylesheet.colorTokens.coreBlueFillColor).pressed()
    MarketColor(stylesheet.colorTokens.coreFill20Color).normal()
  })
