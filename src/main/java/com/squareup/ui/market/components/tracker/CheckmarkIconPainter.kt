/*
 * A composable lambda that returns a painter for the check icon in MarketIcons.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons

private val CheckmarkIconPainter: @Composable () -> Painter = { painter(MarketIcons.check) }
