/*
 * Turns the ArrowDownPainter object into a callable that yields the arrow-down icon as a Painter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

/**
 * Holds no state; calling it runs the invoke extension below.
 */
internal object ArrowDownPainter

@Composable internal operator fun ArrowDownPainter.invoke(): Painter =
  painter(MarketIcons.arrowDown)
